/*
 * Decodes a sessions payload into a list of session records. The payload is a bounded-int count,
 * and each session then has two UUIDs, a bounded-int count of wearable UUIDs followed by those
 * UUIDs, three 4-byte ints, and two length-prefixed strings. readSessions walks the payload buffer
 * in that fixed order, builds one SessionInfo per entry and adds it to the SessionList it returns.
 * Every field is read at the buffer's running position, so one wrong length shifts every field
 * after it.
 */
package app.sessions;

import app.ble.command3.CommandPacket;
import app.protocol.errors.InvalidLengthException;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;
import com.bratetra.lifeblelib.util.Uuid;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class SessionsResponse extends BoundedIntResponse {
    public SessionsResponse(AddressedDataUnit addressedDataUnit) {
        super(addressedDataUnit);
    }

    /**
     * Reading starts at the payload's current position and goes strictly in order. A payload
     * shorter than its declared counts makes ByteBuffer.get throw BufferUnderflowException.
     */
    public SessionList readSessions() throws InvalidLengthException {
        ByteBuffer buffer = ((CommandPacket) getPacket()).getPayload();
        // Decode number of sessions
        SessionList sessionList = new SessionList();

        // The loop runs numSessions times, so a count of zero returns an empty SessionList.
        int numSessions = readBoundedInt(buffer);

        for (int i = 0; i < numSessions; i++) {

            // LoggingSession: [16 bytes UUID] + [16 bytes UUID] + [BoundedInt numWearablesUuids] + [16bytes per wearableUuid] + [4 bytes num files] + [4 bytes num files uploaded] + [4 bytes reserved] + [BoundedInt dateStart length] + [dateStart string] + [BoundedInt dateStop length] + [dateStop string]
            // Decode UUID from session
            byte[] sessionUuidBytes = new byte[16];
            // The raw bytes are kept here and are converted with Uuid.fromBytes only when the
            // SessionInfo is built.
            buffer.get(sessionUuidBytes);
            // Decode UUID from user
            byte[] userUuidBytes = new byte[16];
            buffer.get(userUuidBytes);
            // Decode wearable uuids
            int wearableCount = readBoundedInt(buffer);

            // A wearable count of zero gives an empty array rather than null.
            UUID[] wearableUuids = new UUID[wearableCount];

            for (int j = 0; j < wearableCount; j++)
            {
                byte[] wearableUuidBytes = new byte[16];
                buffer.get(wearableUuidBytes);
                wearableUuids[j] = Uuid.fromBytes(wearableUuidBytes);
            }

            // Decode num file
            int numFiles = buffer.getInt();
            // Three 4-byte ints follow the wearable list in order: numFiles, then this value, then
            // the value passed to SessionInfo as its storageCapacity argument.
            int numFilesUploaded = buffer.getInt();
            // Decode available space
            int AvailableSpace = buffer.getInt();
            // Decode dateStart string
            int dateStart_array_len = readBoundedInt(buffer);
            // Each date is a bounded-int length followed by that many bytes, so a length of 0
            // gives an empty string.
            byte[] dateStart_buffer = new byte[dateStart_array_len];

            buffer.get(dateStart_buffer);
            // Decode dateStop string
            int dateStop_array_len = readBoundedInt(buffer);
            byte[] dateStop_buffer = new byte[dateStop_array_len];
            buffer.get(dateStop_buffer);

            // The date bytes are turned into strings with new String(byte[]), which uses the
            // platform default charset.
            SessionInfo session =
                    new SessionInfo(Uuid.fromBytes(sessionUuidBytes),
                                    Uuid.fromBytes(userUuidBytes),
                                    wearableUuids,
                                    numFiles,
                                    numFilesUploaded,
                                    AvailableSpace,
                            new String(dateStart_buffer),
                            new String(dateStop_buffer));

            sessionList.addSession(session);

        }
        return sessionList;
    }


    /**
     * Holds one decoded session. Its fields are package-visible and have no getters, so code
     * outside this package reaches them only through toString.
     */
    public static class SessionInfo {
        UUID sessionUuid;
        UUID userUuid;
        UUID[] wearableUuids;

        int numFiles;
        int numFilesUploaded;
        String dateStart;
        String dateStop;

        /**
         * The wearableUuids array is stored by reference, not copied, so later changes to the
         * caller's array show up here.
         */
        public SessionInfo(UUID sessionUuid, UUID userUuid, UUID[] wearableUuids, int numFiles, int numFilesUploaded, int storageCapacity, String dateStart, String dateStop) {
            this.dateStart = dateStart;
            this.dateStop = dateStop;
            this.sessionUuid = sessionUuid;
            this.userUuid = userUuid;
            this.wearableUuids = wearableUuids;
            this.numFiles = numFiles;
            this.numFilesUploaded = numFilesUploaded;

        }

        /**
         * Both UUIDs have toString called on them, so a null session or user UUID throws
         * NullPointerException. The wearable array goes through Arrays.toString, which prints
         * "null" for a null array.
         */
        @Override
        public String toString()
        {
            String out = "SessionUUID: " + this.sessionUuid.toString();
            out += "; UserUUID: " + this.userUuid.toString();
            out += "; WearableUUIDS: " + Arrays.toString(this.wearableUuids);
            out += "; numFiles: " + this.numFiles;
            out += "; numFilesUploaded: " + this.numFilesUploaded;
            out += "; dateStart: " + this.dateStart;
            out += "; dateStop: " + this.dateStop;
            return out;
        }
    }
    /**
     * Collects sessions in the order readSessions decodes them.
     */
    public static class SessionList
    {
        List<SessionInfo> sessions = new ArrayList<>();

        public SessionList()
        {}

        public void addSession(SessionInfo session) {
            sessions.add(session);
        }

        /**
         * Returns the live backing list, not a copy, so a caller's changes alter this SessionList.
         */
        public List<SessionInfo> getSessions() {
            return sessions;
        }
    }


}
