/*
 * Converts between addressed data units and framed bytes on the serial link. encode builds a whole
 * frame in one pass, computing the header LRC and a CRC over address plus data. decode is a state
 * machine fed one byte per call, and it keeps the partial frame in its fields between calls, so
 * each decoder must see a single byte stream in order. A frame that passes every check is split
 * into address and data and given to handleUnmatchedPacket, and each outcome is counted in this
 * decoder's own statistics.
 */
package app.serial;

import app.stats.LoggerStatistics;
import java.io.ByteArrayOutputStream;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Byte-level framing of the serial link. One frame on the wire:
 * <pre>
 * [recognition mask] [start delimiter] [length: 2 bytes] [LRC of the three bytes before]
 * [address: 2 bytes] [data: length - 2 bytes] [CRC-16 of address and data: 2 bytes] [end delimiter]
 * </pre>
 * Multi-byte values go in SerialConnection.BYTE_ORDER (big-endian). decode() takes one byte at a
 * time and hands each frame that passes every check to the connection; a frame that fails a check
 * is counted in the statistics and dropped, and the search for the next recognition mask begins.
 */
public class FrameDecoder {

    private static final Logger LOG = LoggerFactory.getLogger(FrameDecoder.class);

    static final byte RECOGNITION_MASK = (byte) 0xA5;
    static final byte START_DELIMITER = (byte) 0x02;
    static final byte END_DELIMITER = (byte) 0x03;
    private static final int ADDRESS_SIZE = 2;
    /**
     * The address and at least the command-code byte; the data is capped at 32767 bytes, as in
     * DataUnit.
     */
    static final int MIN_LENGTH = ADDRESS_SIZE + 1;
    /**
     * A header that claims more, such as 0xFFFF = 65535, passes the LRC check and is then rejected
     * as out of range.
     */
    static final int MAX_LENGTH = ADDRESS_SIZE + 32767;

    private enum State { MASK, START, LENGTH_HI, LENGTH_LO, LRC, BODY, CRC_HI, CRC_LO, END }

    private final SerialConnection connection;
    private final LoggerStatistics statistics = new LoggerStatistics();
    private State state = State.MASK;
    private int length;
    private byte[] body;
    private int bodyIndex;
    private int crc;

    public FrameDecoder(SerialConnection connection) {
        this.connection = connection;
    }

    public LoggerStatistics getStatistics() {
        return statistics;
    }

    public static byte[] encode(AddressedDataUnit unit) {
        byte[] data = unit.getData();
        int length = ADDRESS_SIZE + data.length;
        byte[] body = new byte[length];
        // The address goes high byte first: 0x1234 gives body bytes 0x12, 0x34.
        body[0] = (byte) (unit.getAddress() >> 8);
        body[1] = (byte) (short) unit.getAddress();
        System.arraycopy(data, 0, body, ADDRESS_SIZE, data.length);
        int crc = crc16(body);

        // Eight framing bytes surround the body: mask, start, two length bytes, LRC, two CRC bytes
        // and end.
        ByteArrayOutputStream out = new ByteArrayOutputStream(length + 8);
        out.write(RECOGNITION_MASK);
        out.write(START_DELIMITER);
        // write(int) keeps only the low eight bits, so these two calls write the length's high
        // byte, then its low byte.
        out.write(length >> 8);
        out.write(length);
        // The LRC covers the start delimiter and both length bytes but not the mask, the same
        // three bytes that decode checks.
        out.write(lrc(START_DELIMITER, (byte) (length >> 8), (byte) length));
        out.write(body, 0, length);
        out.write(crc >> 8);
        out.write(crc);
        out.write(END_DELIMITER);
        return out.toByteArray();
    }

    public void decode(byte b) {
        statistics.addRxBytes(1);
        switch (state) {
            case MASK:
                if (b == RECOGNITION_MASK) {
                    statistics.addRxRecognitionMask(1);
                    state = State.START;
                } else {
                    statistics.addInvalidRecognitionMask(1);
                }
                break;
            case START:
                if (b == START_DELIMITER) {
                    statistics.addRxStartDelimiters(1);
                    state = State.LENGTH_HI;
                } else {
                    statistics.addInvalidStartDelimiterLen(1);
                    drop(b, "start delimiter");
                }
                break;
            case LENGTH_HI:
                // Masking with 0xff keeps a byte such as 0x80 from sign-extending into a negative
                // length.
                length = (b & 0xff) << 8;
                state = State.LENGTH_LO;
                break;
            case LENGTH_LO:
                length |= b & 0xff;
                state = State.LRC;
                break;
            case LRC:
                // The LRC is checked before the range, so a corrupted length counts as an LRC
                // error and not as out of range.
                if (b != lrc(START_DELIMITER, (byte) (length >> 8), (byte) length)) {
                    statistics.addLrcErrors(1);
                    drop(b, "LRC");
                } else if (length < MIN_LENGTH || length > MAX_LENGTH) {
                    statistics.addStartDelimiterLenOutOfRange(1);
                    drop(b, "length " + length);
                } else {
                    // MIN_LENGTH ensures that both address bytes exist; the buffer is sized from
                    // the length just checked.
                    body = new byte[length];
                    bodyIndex = 0;
                    state = State.BODY;
                }
                break;
            case BODY:
                body[bodyIndex++] = b;
                if (bodyIndex == length) {
                    state = State.CRC_HI;
                }
                break;
            case CRC_HI:
                crc = (b & 0xff) << 8;
                state = State.CRC_LO;
                break;
            case CRC_LO:
                crc |= b & 0xff;
                // A mismatch drops the frame before its end delimiter is read.
                if (crc != crc16(body)) {
                    statistics.addCrcErrors(1);
                    drop(b, "CRC");
                } else {
                    state = State.END;
                }
                break;
            case END:
                if (b != END_DELIMITER) {
                    statistics.addInvalidEndDelimiters(1);
                    drop(b, "end delimiter");
                    break;
                }
                statistics.addRxCompletePackets(1);
                // State and body are reset before the connection is called, so the decoder is
                // already waiting for the next mask whatever the handler does.
                state = State.MASK;
                // Example: body bytes 0x80, 0x01 give address 0x8001, which as a short is -32767.
                short address = (short) (((body[0] & 0xff) << 8) | (body[1] & 0xff));
                byte[] data = new byte[length - ADDRESS_SIZE];
                System.arraycopy(body, ADDRESS_SIZE, data, 0, data.length);
                body = null;
                connection.handleUnmatchedPacket(new AddressedDataUnit(address, data));
                break;
        }
    }

    /**
     * Forgets the frame under way. The byte that failed may itself start the next frame.
     */
    private void drop(byte b, String check) {
        LOG.warn("Frame dropped: bad {}", check);
        body = null;
        state = State.MASK;
        if (b == RECOGNITION_MASK) {
            statistics.addRxRecognitionMask(1);
            state = State.START;
        }
    }

    /**
     * Two's-complement sum: the covered bytes plus the LRC add up to 0 modulo 256. Example: 0x02,
     * 0x00, 0x05 sum to 7, which gives 0xF9.
     */
    private static byte lrc(byte... bytes) {
        int sum = 0;
        for (byte b : bytes) {
            sum += b;
        }
        return (byte) -sum;
    }

    /**
     * CRC-16/CCITT: polynomial 0x1021, initial value 0xFFFF.
     */
    private static int crc16(byte[] bytes) {
        // Bytes are taken most significant bit first, with no final XOR. Bits shifted above bit 15
        // never feed back into the low 16, so one mask at the end is enough.
        int crc = 0xFFFF;
        for (byte b : bytes) {
            crc ^= (b & 0xff) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }
}
