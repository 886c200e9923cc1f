/*
 * Encodes and decodes an upload-status payload: ten fixed-width counters, a 16-byte session UUID
 * and a length-prefixed last-error string. readUploadStatus reads the fields in layout order into
 * a new UploadStatus. The encoding constructor writes the same fields in the same order after a
 * command code, using the size that UploadStatus.getEncodedSize reports. UploadStatus is a mutable
 * holder that decoding fills and encoding reads.
 */
package app.uploads;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.errors.InvalidLengthException;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;
import com.bratetra.lifeblelib.util.Uuid;

import java.nio.ByteBuffer;
import java.util.UUID;

public class UploadStatusResponse extends BoundedIntResponse {
    public UploadStatusResponse(AddressedDataUnit addressedDataUnit) {
        super(addressedDataUnit);
    }


    /**
     * Each setter call consumes its bytes from the running buffer position, so reordering these
     * lines would assign every later field from the wrong bytes. A payload shorter than the layout
     * makes ByteBuffer throw BufferUnderflowException.
     */
    public UploadStatus readUploadStatus() throws InvalidLengthException
    {
        ByteBuffer buffer = ((CommandPacket) getPacket()).getPayload();

        UploadStatus u = new UploadStatus();

        //[4 bytes num sessions] + [4 bytes num files] + [8 bytes total bytes] +
        // [8 bytes uploaded bytes] + [4 bytes files uploaded] + [4 bytes files failed] +
        // [4 bytes files pending] + [4 bytes files skipped] + [4 bytes files processed] +
        // [4 bytes files queued] + [16 bytes sessionUUID] + [BoundedInt last error len] + [last error str]

        u.setSessionCount(buffer.getInt());
        // The file count follows the 4-byte session count, and then come two 8-byte longs for
        // total and uploaded bytes.
        u.setFileCount(buffer.getInt());
        u.setTotalBytes(buffer.getLong());
        u.setUploadedBytes(buffer.getLong());
        u.setFilesUploaded(buffer.getInt());
        u.setFilesFailed(buffer.getInt());
        u.setFilesPending(buffer.getInt());
        u.setFilesSkipped(buffer.getInt());
        u.setFilesProcessed(buffer.getInt());
        u.setFilesQueued(buffer.getInt());

        byte[] sessionUuidBytes = new byte[16];
        buffer.get(sessionUuidBytes);
        // The 16 raw bytes, at payload offsets 56 to 71 after eight ints and two longs, become a
        // UUID through Uuid.fromBytes.
        u.setSessionUuid(Uuid.fromBytes(sessionUuidBytes));

        // The error length comes from readBoundedInt. A length of 0 gives an empty array and so an
        // empty string.
        byte[] lastErrorStr = new byte[readBoundedInt(buffer)];
        buffer.get(lastErrorStr);
        // The error bytes are decoded with the platform default charset by new String(byte[]).
        u.setLastError(new String(lastErrorStr  ));

        return u;
    }

    /**
     * Its defaults are zero for every counter, a null session UUID and an empty error string,
     * until readUploadStatus or a caller sets them.
     */
    public static class UploadStatus {

        private int sessionCount;
        private int fileCount;
        private long totalBytes;
        private long uploadedBytes;
        private int filesUploaded;
        private int filesFailed;
        private int filesPending;
        private int filesSkipped;
        private int filesProcessed;
        private int filesQueued;
        UUID sessionUuid;
        String lastError;


        public UploadStatus()
        {
            this.sessionCount = 0;
            this.fileCount = 0;
            this.totalBytes = 0;
            this.uploadedBytes = 0;
            this.filesUploaded = 0;
            this.filesFailed = 0;
            this.filesPending = 0;
            this.filesSkipped = 0;
            this.filesProcessed = 0;
            this.filesQueued = 0;
            this.sessionUuid = null;
            // Because lastError starts empty rather than null, getEncodedSize and the encoding
            // constructor can call getBytes on it without a prior setLastError.
            this.lastError = "";
        }

        int getEncodedSize() {
            // The sum is ten counters (eight 4-byte ints and two 8-byte longs, 48 bytes), 16 UUID
            // bytes, a 4-byte length and the error bytes. An empty error gives 68, and "timeout"
            // gives 68 + 7 = 75.
            return 4 + 4 + 8 + 8 + 4 + 4 + 4 + 4 + 4 + 4 + 16 + 4 + lastError.getBytes().length;
        }

        public long getUploadedBytes() {
            return uploadedBytes;
        }

        public String getLastError() {
            return lastError;
        }

        public int getFileCount(){
            return fileCount;
        }


        public int getFilesFailed() {
            return filesFailed;
        }

        public int getFilesProcessed() {
            return filesProcessed;
        }

        public int getFilesUploaded() {
            return filesUploaded;
        }

        public int getFilesQueued() {
            return filesQueued;
        }

        public int getFilesPending() {
            return filesPending;
        }

        public UUID getSessionUuid() {
            return sessionUuid;
        }

        public int getFilesSkipped() {
            return filesSkipped;
        }

        public long getTotalBytes() {
            return totalBytes;
        }

        public int getSessionCount(){
            return sessionCount;
        }

        public void setUploadedBytes(long uploadedBytes) {
            this.uploadedBytes = uploadedBytes;
        }

        public void setLastError(String lastError) {
            this.lastError = lastError;
        }

        public void setFileCount(int fileCount) {
            this.fileCount = fileCount;
        }

        public void setFilesFailed(int filesFailed) {
            this.filesFailed = filesFailed;
        }

        public void setFilesProcessed(int filesProcessed) {
            this.filesProcessed = filesProcessed;
        }

        public void setFilesUploaded(int filesUploaded) {
            this.filesUploaded = filesUploaded;
        }

        public void setFilesQueued(int filesQueued) {
            this.filesQueued = filesQueued;
        }

        public void setFilesPending(int filesPending) {
            this.filesPending = filesPending;
        }

        public void setSessionUuid(UUID sessionUuid) {
            this.sessionUuid = sessionUuid;
        }

        public void setFilesSkipped(int filesSkipped) {
            this.filesSkipped = filesSkipped;
        }

        public void setTotalBytes(long totalBytes) {
            this.totalBytes = totalBytes;
        }

        public void setSessionCount(int sessionCount) {
            this.sessionCount = sessionCount;
        }
    }


    public UploadStatusResponse(UploadStatus uploadStatus, short seqNum) {
        // The leading 1 is the command code byte, so a status with an empty error makes a 69-byte
        // packet.
        super(new CommandPacket(seqNum, 1 + uploadStatus.getEncodedSize()));
        getPacket().getBuffer().put(CommandCode.CC_GET_UPLOAD_STATUS.toByte(false));
        getPacket().getBuffer().putInt(uploadStatus.getSessionCount());
        getPacket().getBuffer().putInt(uploadStatus.getFileCount());
        getPacket().getBuffer().putLong(uploadStatus.getTotalBytes());
        getPacket().getBuffer().putLong(uploadStatus.getUploadedBytes());
        getPacket().getBuffer().putInt(uploadStatus.getFilesUploaded());
        getPacket().getBuffer().putInt(uploadStatus.getFilesFailed());
        getPacket().getBuffer().putInt(uploadStatus.getFilesPending());
        getPacket().getBuffer().putInt(uploadStatus.getFilesSkipped());
        getPacket().getBuffer().putInt(uploadStatus.getFilesProcessed());
        getPacket().getBuffer().putInt(uploadStatus.getFilesQueued());
        // The session UUID is written as 16 bytes through Uuid.toBytes, directly after the ten
        // counters.
        getPacket().getBuffer().put(Uuid.toBytes(uploadStatus.getSessionUuid()));
        // The length prefix is a 4-byte int, counted as the 4 in getEncodedSize. getBytes runs
        // again on the next line and in getEncodedSize, so all three calls must produce the same
        // bytes for the size to fit.
        getPacket().getBuffer().putInt(uploadStatus.getLastError().getBytes().length);
        getPacket().getBuffer().put(uploadStatus.getLastError().getBytes());

    }


}
