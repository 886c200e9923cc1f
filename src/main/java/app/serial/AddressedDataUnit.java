/*
 * Pairs a data unit with a Short address, built either as an empty buffer of a given length or
 * around existing bytes.
 */
package app.serial;

public class AddressedDataUnit extends DataUnit
{

    private final Short address;

    public AddressedDataUnit(Short address, int length)
    {
        super(length);
        this.address = address;
    }

    public Short getAddress()
    {
        return address;
    }

    public AddressedDataUnit(Short address, byte[] data)
    {
        super(data);
        this.address = address;
    }
}
