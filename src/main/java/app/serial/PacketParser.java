/*
 * Defines the single hook for turning decoded serial frames into packet holders.
 */
package app.serial;

import app.packet.PacketHolder;

public abstract class PacketParser {
    /**
     * Turns one addressed frame into a PacketHolder; subclasses define the mapping.
     */
    public abstract PacketHolder parse(AddressedDataUnit data);
}
