/*
 * Base for types that wrap one AddressedDataUnit fixed at construction; getCode reads the command
 * code from that packet on each call.
 */
package app.packet;

import app.serial.AddressedDataUnit;

public abstract class PacketHolder {

    private final AddressedDataUnit packet;

    protected PacketHolder(AddressedDataUnit packet) {
        this.packet = packet;
    }

    public byte getCode() {
        return this.packet.getCommandCode();
    }


    public AddressedDataUnit getPacket() {
        return packet;
    }
}
