/*
 * Moves frames between a byte stream pair and a callback over four threads. A reader thread copies
 * each chunk read from the input stream into a queue, and a parser thread takes the chunks and
 * feeds them byte by byte to a FrameDecoder. On the output side, a SerialWriter thread writes
 * queued byte arrays to the output stream. A TransactionWriter thread sends one request at a time
 * and waits for a reply with the same address and command code, which matchesReply hands over
 * through a reply queue. startWriter must run before sendPacket or sendTransaction. An uncaught
 * exception on either side stops that side and starts it again.
 */
package app.serial;

import app.error.ReaderException;
import app.error.WriterException;
import app.listener.CompletionListener;
import app.listener.PacketCallback;
import app.packet.PacketHolder;
import app.stats.HexFormat;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SerialConnection {

    private static final Logger LOG = LoggerFactory.getLogger(SerialConnection.class);
    /**
     * DataUnit applies this order to every buffer it creates or wraps.
     */
    public static final ByteOrder BYTE_ORDER = ByteOrder.BIG_ENDIAN;

    /**
     * Gets errors, end of stream, drained input, bypassed data and unmatched packets; calls on it
     * are not null-checked.
     */
    private PacketCallback listener = null;
    private boolean priorityBoost = false;
    private SerialReader reader = null;
    private SerialParser parser = null;
    private TransactionWriter writer2 = null;
    private SerialWriter writer = null;

    private Thread readerThread = null;
    private Thread parserThread = null;
    private Thread writerThread2 = null;
    private Thread writerThread = null;
    /**
     * stopReader and stopWriter set these; the uncaught-exception handlers restart a side only
     * while its flag is true.
     */
    private AtomicBoolean readerRestartable = new AtomicBoolean(false);
    private AtomicBoolean writerRestartable = new AtomicBoolean(false);

    /**
     * Dataflow
     * Thread -> Reader -> LinkedBlockingQueue<byte[]> readQueue
     * Thread -> Parser -> FrameDecoder
     * Thread -> TransactionWriter
     * Writer-> SerialWriter -> byte[] -- out
     */

    private boolean statsEnabled = true;

    /**
     * When true, new transactions use a 200 ms timeout in place of the caller's, and the reader
     * sleeps a growing delay after each chunk.
     */
    private boolean throttled = false;

    /**
     * When true, read chunks go straight to the listener and skip both the parser queue and the
     * read statistics.
     */
    private boolean bypassParser = false;
    /**
     * Set by the reader when read returns -1 and cleared by the next data; the parser checks it to
     * report drained input.
     */
    AtomicBoolean endOfStream = new AtomicBoolean(false);
    private InputStream in;
    private OutputStream out;
    private String name;


    public SerialConnection(InputStream in, OutputStream out, PacketCallback callback, boolean boostPriority, String name) {
        this.priorityBoost = boostPriority;
        this.in = in;
        this.out = out;
        listener = callback;
        this.name = name;
    }

    private void stopReader(boolean doRestart) {
        // Running flags are cleared first so each loop ends at its next check; the interrupts then
        // wake threads blocked in take or sleep. The parser queue is cleared so old chunks are not
        // decoded, and the nulled references make startReader build fresh objects.
        readerRestartable.set(doRestart);

        if (reader != null) {
            reader.setRunning(false);
        }

        if (parser != null) {
            parser.setRunning(false);
            parser.clearQueue();
        }

        if (readerThread != null) {
            if (!readerThread.isInterrupted()) {
                readerThread.interrupt();
            }
            readerThread = null;
        }

        if (parserThread != null) {
            if (!parserThread.isInterrupted()) {
                parserThread.interrupt();
            }
            parserThread = null;
        }
        LOG.info("Closed reader thread. To be recreated: {}", String.valueOf(doRestart).toUpperCase());
    }

    private void stopWriter(boolean doRestart) {

        // Pending transactions and frames are dropped with no callback; only a transaction waiting
        // for its reply gets onTimeout, through the interrupt.
        writerRestartable.set(doRestart);

        if (writer2 != null) {
            writer2.setRunning(false);
            writer2.clearQueue();
        }

        if (writer != null) {
            writer.setRunning(false);
            writer.clearQueue();
        }

        if (writerThread2 != null) {
            if (!writerThread2.isInterrupted()) {
                writerThread2.interrupt();
            }
            writerThread2 = null;
        }

        if (writerThread != null) {
            if (!writerThread.isInterrupted()) {
                writerThread.interrupt();
            }
            writerThread = null;
        }
        LOG.info("Closed writer thread. To be recreated: {}", String.valueOf(doRestart).toUpperCase());
    }


    public void stop() {
        // Both flags end up false, so no handler restarts a thread after this.
        stopReader(false);
        stopWriter(false);
    }

    public void startReader() {
        // The reader is created before the parser because the parser consumes the reader's queue.
        reader = new SerialReader();
        readerThread = new Thread(reader);
        readerThread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {

            @Override
            public void uncaughtException(Thread t, Throwable e) {
                LOG.error("Uncaught Exception in SerialReader", e);
                if (t.isAlive()) {
                    stopReader(true);
                    listener.onError(new ReaderException("Uncaught Exception in SerialReader", e));
                    if (readerRestartable.get()) {
                        startReader();
                        LOG.info("Recreated SerialReader thread");
                    }
                }
            }
        });
        readerThread.start();
        parser = new SerialParser(reader.getReadQueue());
        parserThread = new Thread(parser);
        parserThread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {

            @Override
            public void uncaughtException(Thread t, Throwable e) {
                LOG.error("Uncaught Exception in SerialParser", e);
                // The handler stops and recreates both reader and parser. The parser loop catches
                // only InterruptedException, so a runtime exception from the decoder ends up here.
                if (t.isAlive()) {
                    stopReader(true);
                    listener.onError(new ReaderException("Uncaught Exception in SerialParser", e));
                    if (readerRestartable.get()) {
                        startReader();
                        LOG.info("Recreated SerialReader thread");
                    }
                }
            }
        });
        parserThread.start();

    }

    public void startWriter() {

        // SerialWriter starts first because TransactionWriter enqueues each request frame on it. A
        // failure in either one restarts both.
        writer = new SerialWriter();
        writerThread = new Thread(writer);
        writerThread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {

            @Override
            public void uncaughtException(Thread t, Throwable e) {
                LOG.error("Uncaught Exception in SerialWriterthread", e);
                if (t.isAlive()) {
                    stopWriter(true);
                    listener.onError(new WriterException("Uncaught Exception in SerialWriterthread", e));
                    if (writerRestartable.get()) {
                        startWriter();
                        LOG.info("Recreated SerialWriter thread");
                    }
                }
            }
        });
        writerThread.start();

        writer2 = new TransactionWriter();
        writerThread2 = new Thread(writer2);
        writerThread2.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {

            @Override
            public void uncaughtException(Thread t, Throwable e) {
                LOG.error("Uncaught Exception in TransactionWriter", e);
                if (t.isAlive()) {
                    stopWriter(true);
                    listener.onError(new WriterException("Uncaught Exception in TransactionWriter", e));
                    if (writerRestartable.get()) {
                        startWriter();
                        LOG.info("Recreated TransactionWriter");
                    }
                }
            }
        });
        writerThread2.start();

    }

    public void sendTransaction(PacketHolder packet, CompletionListener listener, long timeout) {
        // Returns at once; onReply or onTimeout is called later on the TransactionWriter thread.
        writer2.submit(new Transaction(packet.getPacket(), listener, timeout));
    }

    public void sendPacket(PacketHolder packet) {
        // Sends without waiting for a reply; the frame joins the same write queue as transaction
        // frames, in arrival order.
        writer.enqueue(FrameDecoder.encode(packet.getPacket()));
    }


    /**
     * One request frame with its callback, its timeout and the retries it has left.
     */
    public class Transaction {

        /**
         * canRetry returns true for 3, 2 and 1, so a frame is sent at most four times: once, then
         * three retries.
         */
        private int attempts = 3;
        private final AddressedDataUnit frame;
        private final CompletionListener callback;
        private final long timeoutMillis;

        public Transaction(AddressedDataUnit frame, CompletionListener callback, long timeout) {
            this.frame = frame;
            this.callback = callback;
            // throttled is read once, here, so changing it later does not affect transactions
            // already built.
            if (throttled) {
                timeoutMillis = 200L;
            } else {
                this.timeoutMillis = timeout;
            }
        }

        public boolean canRetry() {
            // Decrements on every call, even a failing one, so once it returns false it keeps
            // returning false.
            return attempts-- > 0;
        }

        public AddressedDataUnit getFrame() {
            return frame;
        }

        public CompletionListener getCallback() {
            return callback;
        }

        public long getTimeout() {
            return timeoutMillis;
        }
    }

    void handleUnmatchedPacket(AddressedDataUnit packet) {
        // A frame claimed by matchesReply is already queued for the waiting transaction, so
        // nothing else happens in that case. Every other frame goes to the listener.
        if (writer2 != null && writer2.matchesReply(packet)) {

        } else {
            if (LOG.isTraceEnabled()) {
                LOG.debug("Unsolicited packet from Address: {}, CC: {}",
                        HexFormat.formatAddress(packet.getAddress()),
                        HexFormat.formatAddress((short) packet.getCommandCode()));
            }
            listener.onUnmatchedPacket(packet);
        }
    }

    public void start() {
        // The reader side starts before the writer side, so the input is already being read when
        // the first frame is sent.
        startReader();
        startWriter();
    }

    /**
     * Although it extends Thread, it runs as the Runnable of a separate Thread. It shares
     * currentTransaction, transactionOpen and replyQueue with matchesReply, which runs on the
     * caller's thread.
     */
    private class TransactionWriter extends Thread {

        /**
         * Stays set after a transaction ends, so matchesReply also checks transactionOpen.
         */
        private Transaction currentTransaction;
        private boolean running = true;
        /**
         * True only from just before the frame is queued until the wait ends; replies outside that
         * window count as unmatched.
         */
        private AtomicBoolean transactionOpen = new AtomicBoolean(false);
        private BlockingQueue<Transaction> transactionQueue = new LinkedBlockingQueue<>();
        /**
         * Hand-off from matchesReply to the waiting executeTransaction; matchesReply clears it
         * before each put.
         */
        private BlockingQueue<AddressedDataUnit> replyQueue = new LinkedBlockingQueue<>();

        public TransactionWriter() {
        }

        private void executeTransaction(Transaction transaction) {
            if (LOG.isTraceEnabled()) {
                LOG.debug("Transaction opened for Address: {} CC: {}",
                        HexFormat.formatAddress(transaction.getFrame().getAddress()),
                    HexFormat.formatAddress((short) transaction.getFrame().getCommandCode()));
            }
            currentTransaction = transaction;
            // A reply left over from an earlier exchange is reported as unmatched, and the queue
            // is emptied so it cannot be taken as the answer to this frame.
            if (!replyQueue.isEmpty()) {
                LOG.warn("Transaction queue not empty!");
                AddressedDataUnit packet = replyQueue.poll();
                if (LOG.isTraceEnabled()) {
                    LOG.warn("Late Reply from Address: {}, full frame: {}", packet.getAddress(),
                        HexFormat.toHex(Arrays.copyOfRange(packet.getData(), 0, packet.getData().length)));
                }
                handleUnmatchedPacket(packet);
                replyQueue.clear();
            }
            // The window opens before the frame is queued, so a reply that comes back quickly is
            // still accepted.
            transactionOpen.set(true);
            writer.enqueue(FrameDecoder.encode(transaction.getFrame()));
            try {
                // Blocks up to the timeout per attempt; with 500 ms and all retries used, the
                // caller waits about 2000 ms in all.
                AddressedDataUnit reply = replyQueue.poll(transaction.getTimeout(), TimeUnit.MILLISECONDS);

                if (reply != null) {
                    transaction.getCallback().onReply(reply);
                } else {
                    // The retry resends the same frame through a nested call, at most three deep.
                    // The nested call reports the final result, so this call reports nothing more.
                    if (currentTransaction.canRetry()) {
                        LOG.info("Transaction timeout: Retry...");
                        executeTransaction(currentTransaction);
                    } else {
                        LOG.warn("Maximum number of attempts exceeded: Timeout error!");
                        transaction.getCallback().onTimeout();
                    }
                }
                transactionOpen.set(false);
            } catch (InterruptedException ex) {
                transactionOpen.set(false);
                LOG.error("", ex);
                transaction.getCallback().onTimeout();
            }
        }

        public void clearQueue() {
            // Drops queued transactions without calling their callbacks.
            transactionQueue.clear();
        }

        public boolean matchesReply(AddressedDataUnit reply) {
            try {
                if (transactionOpen.get() && currentTransaction != null) {
                    // getCommandCode strips the reply bit on both sides, so a request with code
                    // 0x05 matches a reply whose first byte is 0x85. The Short addresses are
                    // compared by value.
                    if (currentTransaction.getFrame().getAddress().equals(reply.getAddress()) && currentTransaction.getFrame().getCommandCode() == reply.getCommandCode()) {
                        if (LOG.isTraceEnabled()) {
                            LOG.debug("Transaction closed for Address: {} CC: {}",
                                HexFormat.formatAddress(reply.getAddress()),
                                HexFormat.formatAddress((short) reply.getCommandCode()));
                        }
                        // Clearing before put leaves only the newest matching reply waiting.
                        replyQueue.clear();
                        replyQueue.put(reply);
                        return true;
                    } else {
                        if (LOG.isTraceEnabled()) {
                            LOG.warn("Mismatch - Transaction: address {}, cc {} vs Received: address {}, cc {}",
                                HexFormat.formatAddress(currentTransaction.getFrame().getAddress()),
                                HexFormat.formatAddress((short) currentTransaction.getFrame().getCommandCode()),
                                HexFormat.formatAddress(reply.getAddress()),
                                HexFormat.formatAddress((short) reply.getCommandCode()));
                        }
                    }
                } else {
                    if (LOG.isTraceEnabled()) {
                        LOG.debug("No transaction");
                    }
                }
            } catch (InterruptedException ex) {
                LOG.error("", ex);
            }
            return false;
        }

        public void submit(Transaction transaction) {
            // offer fails only once the queue holds Integer.MAX_VALUE items; the transaction is
            // then dropped without a callback.
            if (!transactionQueue.offer(transaction)) {
                LOG.error("Failed to offer - Address {},CC {}",
                    HexFormat.formatAddress(transaction.getFrame().getAddress()),
                    HexFormat.toHex(new byte[]{transaction.getFrame().getCommandCode()}));
            }
        }

        public void setRunning(boolean running) {
            // The loop checks this only between transactions; a thread blocked in take also needs
            // the interrupt sent by stopWriter.
            this.running = running;
        }

        @Override
        public void run() {
            Thread.currentThread().setName(name + "_TransactionWriter");
            while (running) {
                try {
                    // Transactions run one at a time in the order they were submitted, each
                    // blocking this loop until it finishes.
                    Transaction ftrTransaction = transactionQueue.take();

                    // executeTransaction calls the callback without a check, so a transaction with
                    // a null callback is only logged.
                    if (ftrTransaction.getCallback() != null) {
                        executeTransaction(ftrTransaction);
                        continue;
                    }
                    LOG.error("Not a valid transaction");
                } catch (InterruptedException ex) {
                    // After an interrupt the loop checks running again; stopWriter clears it
                    // before interrupting, so the thread then exits.
                    LOG.error("", ex);
                }
            }
        }
    }

    /**
     * The only thread that writes to the output stream, so frames from sendPacket and from
     * transactions never mix their bytes.
     */
    private class SerialWriter implements Runnable {

        boolean running = true;
        LinkedBlockingQueue<byte[]> queue = new LinkedBlockingQueue<>();

        public SerialWriter() {

        }

        public void clearQueue() {
            queue.clear();
        }

        public void enqueue(byte[] data) {
            // offer is used and its result ignored, so enqueue never blocks the caller.
            queue.offer(data);
        }

        public void setRunning(boolean running) {
            this.running = running;
        }

        @Override
        public void run() {
            Thread.currentThread().setName(name + "_SerialWriter");
            while (running) {
                try {
                    byte[] data = queue.take();
                    if (LOG.isTraceEnabled()) {
                        LOG.debug("W --> [{}]", HexFormat.toHex(Arrays.copyOfRange(data, 0, data.length)));
                    }
                    // A failed write is logged and its frame dropped, and the loop goes on to the
                    // next frame.
                    out.write(data);
                } catch (Exception ex) {
                    LOG.error("", ex);
                }

            }
        }

    }

    private class SerialReader implements Runnable {

        private boolean running = true;
        /**
         * One read returns at most 4096 bytes; the buffer is reused, so each chunk is copied
         * before it is queued.
         */
        byte[] readBuffer = new byte[4096];
        LinkedBlockingQueue<byte[]> readQueue = new LinkedBlockingQueue<>();

        public SerialReader() {
            running = true;
        }

        private void setRunning(boolean running) {
            this.running = running;
        }

        public LinkedBlockingQueue<byte[]> getReadQueue() {
            return readQueue;
        }

        @Override
        public void run() {
            Thread.currentThread().setName(name + "_SerialReaderTh");
            // Number of reads per statistics window.
            final int arraySize = 1000;
            int[] sizes = new int[arraySize];

            if (priorityBoost) {
                Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
            }

            LOG.debug("Let's start reading");

            int numberOfElements = 0;
            int max = -1;

            // Grows only while throttled and is never reset, so successive chunks sleep 2, 3, 4 ms
            // and so on.
            int sleep = 1;
            boolean readFailed = false;
            while (running) {
                try {
                    final int n = in.read(readBuffer);
                    // Any read call that returns clears the flag, so the next IOException is
                    // reported again.
                    readFailed = false;
                    if (n > 0) {
                        endOfStream.set(false);
                        byte[] data = Arrays.copyOf(readBuffer, n);
                        if (LOG.isTraceEnabled()) {
                            LOG.debug("R <-- [{}]", HexFormat.toHex(data));
                        }
                        if (bypassParser) {
                            listener.onBypassData(data);
                        } else {
                            readQueue.add(data);
                            // log average and maximum read size every arraySize reads
                            if (statsEnabled) {
                                // After 1000 reads totalling 52000 bytes, for example, the log
                                // shows avg 52 (integer division) and the largest read.
                                sizes[numberOfElements++] = n;
                                if (numberOfElements == arraySize) {
                                    int sum = 0;
                                    for (int i = 0; i < numberOfElements; i++) {
                                        sum += sizes[i];
                                        max = (sizes[i] > max) ? sizes[i] : max;
                                    }
                                    LOG.debug("SERIAL_READER_STATS,avg,{},max,{};", sum / numberOfElements, max);
                                    // A read that fills the whole buffer may mean more data was
                                    // already waiting.
                                    if (max == readBuffer.length) {
                                        LOG.warn("Reading HUGE block!");
                                    }
                                    numberOfElements = 0;
                                    max = -1;
                                }
                            }
                            if (throttled) {
                                sleep++;
                                LOG.debug("SLEEP for {}", sleep);
                                Thread.sleep(sleep);
                            }
                        }
                    } else {
                        // End of stream is reported once, until new data clears the flag at the
                        // top of this branch.
                        if (n == -1) {
                            if (!endOfStream.get()) {
                                LOG.warn("Read returns {}", n);
                                endOfStream.set(true);
                                listener.onEndOfStream();
                            }
                        }
                        // Zero or -1 bytes lead to a 20 ms pause, so the loop does not spin on an
                        // empty or closed stream.
                        Thread.sleep(20L);
                    }
                } catch (IOException ex) {
                    // Each run of failures is reported once, and the read is retried every 20 ms.
                    if (!readFailed) {
                        readFailed = true;
                        LOG.error("", ex);
                        listener.onError(new ReaderException("Read failed in SerialReader", ex));
                    }
                    try {
                        Thread.sleep(20L);
                    } catch (InterruptedException ie) {
                        LOG.debug("Interrupted while waiting to retry read");
                    }
                } catch (Exception ex) {
                    // This also catches an InterruptedException from the sleeps above, so an
                    // interrupt does not end the loop; only the running flag does.
                    LOG.error("", ex);
                }
            }
        }
    }

    private class SerialParser implements Runnable {

        private boolean running = true;
        byte[] currentBuffer;

        private int statsCounter = 0;
        /**
         * The parser's creation time in a sortable form, used to tag its queue-size log lines.
         */
        private String statsPrefix = "";

        LinkedBlockingQueue<byte[]> inputQueue;
        private FrameDecoder frameDecoder;

        SerialParser(LinkedBlockingQueue<byte[]> queue) {

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US);

            Date date = new Date();
            statsPrefix = formatter.format(date);

            inputQueue = queue;
            // Each parser builds its own FrameDecoder, so a restart decodes with a fresh decoder.
            frameDecoder = new FrameDecoder(SerialConnection.this);
        }

        public void clearQueue() {
            inputQueue.clear();
        }

        public void setRunning(boolean running) {
            this.running = running;
        }

        @Override
        public void run() {
            Thread.currentThread().setName(name + "_SerialParserTh");
            LOG.debug("Let's start parsing");
            while (running) {
                try {
                    // The queue size is logged once every 1001 passes, since the counter resets
                    // only once it passes 1000.
                    if (statsEnabled) {
                        statsCounter++;
                        if (statsCounter > 1000) {
                            statsCounter = 0;
                            LOG.debug("SERIAL_PARSER_QUEUE_STATS_LOG,{};SPQueueSize;{};", statsPrefix, inputQueue.size());
                        }
                    }
                    currentBuffer = inputQueue.take();
                    // The drained notice is sent when end of stream has been seen and this chunk
                    // was the last one queued, before that chunk is decoded.
                    if (inputQueue.isEmpty()) {
                        if (endOfStream.get()) {
                            listener.onInputDrained();
                        }
                    }
                    // Chunk boundaries follow read sizes rather than frames, so the decoder
                    // receives a continuous stream of bytes.
                    for (int i = 0; i < currentBuffer.length; i++) {
                        frameDecoder.decode(currentBuffer[i]);
                    }
                } catch (InterruptedException ex) {
                    // Only interrupts are caught here; a runtime exception ends the thread and
                    // goes to the handler set in startReader.
                    LOG.error("", ex);
                }
            }
        }
    }
}
