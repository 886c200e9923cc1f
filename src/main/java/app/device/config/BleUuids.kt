/*
 * Holds fourteen fixed UUID constants, parsed with UUID.fromString on first access to the object.
 * UUID compares by value, so these match equal UUIDs from any other source.
 */
package app.device.config

import java.util.UUID

/**
 * As a Kotlin object it has one shared instance, so every caller sees the same UUID instances. A
 * malformed string would make that first access throw.
 */
object BleUuids {
    val serviceUuid1: UUID = UUID.fromString("6fcef4b3-cdae-407d-a469-3dcc9a8c6863")
    val serviceUuid2: UUID = UUID.fromString("dff8abc0-9657-497d-a801-fda99df66388")
    val serviceUuid3: UUID = UUID.fromString("d4c73bd6-96d8-11ea-bb37-0242ac130002")
    val serviceUuid4: UUID = UUID.fromString("e4ad822f-b040-434d-88d9-8478bdd9d06f")
    val serviceUuid5: UUID = UUID.fromString("89c40a3e-0934-4b89-9975-596aaf59d775")
    val serviceUuid6: UUID = UUID.fromString("89895896-9993-4c39-817a-8a275411b959")
    val serviceUuid7: UUID = UUID.fromString("7d0b94ae-6302-4ebe-b67f-720255312c70")
    val serviceUuid8: UUID = UUID.fromString("708ad994-8adc-4b79-8e15-842084f92570")
    val serviceUuid9: UUID = UUID.fromString("33e336b9-e0c9-401d-8107-3204abc5749f")
    val serviceUuid10: UUID = UUID.fromString("26673453-300a-4b79-9888-defedb87da0f")
    val serviceUuid11: UUID = UUID.fromString("7ca69142-287d-412c-aed2-6440286242a0")
    val serviceUuid12: UUID = UUID.fromString("b9447b48-be93-42c0-a07b-569125c020bf")
    val serviceUuid13: UUID = UUID.fromString("88f467b3-e87d-47bd-9d4f-5ca1cf9a7b73")
    val serviceUuid14: UUID = UUID.fromString("b28ccac3-f8e4-460e-bcc5-95e460636042")
}
