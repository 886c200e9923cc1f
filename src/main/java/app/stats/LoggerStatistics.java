/*
 * Gathers receiver counters through the add methods and per-address send counts through
 * countPacketSent, then renders everything as one text table in toString. toString derives the
 * loss figures on each call. The largest scheduler-created count across addresses becomes the
 * number of packets expected from each address, and each address's logger loss is that figure
 * minus the packets counted for it. toString also overwrites maxPacketsSent (only when
 * schedulerInfo has entries), totalPacketsExpected, totalPacketsLost and errorPercentage, so these
 * fields reflect the latest call.
 */
package app.stats;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * Logger receiver statistics
 */
public class LoggerStatistics {

    static {
        LoggerFactory.getLogger(LoggerStatistics.class);
    }

    private int serialReboots = 0;
    /**
     * Each counter from here to rxCompletePackets changes only through its add method, which adds
     * the argument to the total rather than setting it.
     */
    private long invalidRecognitionMask = 0;
    private long invalidStartDelimiterLen = 0;
    private long startDelimiterLenOutOfRange = 0;
    private long lrcErrors = 0;
    private long crcErrors = 0;
    private long invalidEndDelimiters = 0;
    private long rxRecognitionMask = 0;
    private long rxStartDelimiters = 0;
    private long rxBytes = 0;
    private long rxCompletePackets = 0;

    /**
     * Maps an address to the number of packets counted for it; an address appears only after its
     * first count, which starts at 1.
     */
    private Map<Short, Long> packetsSentByAddress = new HashMap<>();
    /**
     * Per address, index 0 is the scheduler's created count and index 1 is subtracted from it to
     * give the scheduler's loss. toString reads index 0 for every key, and index 1 for keys that
     * also have a send count.
     */
    private Map<Short, List<Long>> schedulerInfo = new HashMap<>();

    /**
     * Set by toString to the largest index-0 value in schedulerInfo and used as the number of
     * packets expected from each address.
     */
    private long maxPacketsSent = 0;
    private long totalPacketsExpected = 0;
    private long totalPacketsLost = 0;
    private double errorPercentage = 0;
    /**
     * Maps an address to a map from lost-group size to how many groups of that size occurred; each
     * inner entry becomes one table row.
     */
    private Map<Short, Map<Long, Long>> contiguousLossByAddress = new HashMap<>();

    public LoggerStatistics() {

    }


    public void addCrcErrors(long crcErrors) {
        this.crcErrors += crcErrors;
    }


    public void addInvalidEndDelimiters(long invalidEndDelimiters) {
        this.invalidEndDelimiters += invalidEndDelimiters;
    }

    public void addInvalidRecognitionMask(long invalidRecognitionMask) {
        this.invalidRecognitionMask += invalidRecognitionMask;
    }


    public void addInvalidStartDelimiterLen(long invalidStartDelimiterLen) {
        this.invalidStartDelimiterLen += invalidStartDelimiterLen;
    }


    public void addLrcErrors(long lrcErrors) {
        this.lrcErrors += lrcErrors;
    }


    public void addRxBytes(long rxBytes) {
        this.rxBytes += rxBytes;
    }


    public void addRxCompletePackets(long rxCompletePackets) {
        this.rxCompletePackets += rxCompletePackets;
    }


    /**
     * Long is immutable, so the ++ only rebinds the local variable and the put is what stores the
     * new count; for example, 4 becomes 5 only through that put.
     */
    public void countPacketSent(short packetAddress) {
        Long previousPacketCount = packetsSentByAddress.get(packetAddress);
        if (previousPacketCount != null) {
            previousPacketCount++;
            packetsSentByAddress.put(packetAddress, previousPacketCount);
        } else {
            packetsSentByAddress.put(packetAddress, (long) 1);
        }
    }

    public void addRxRecognitionMask(long rxRecognitionMask) {
        this.rxRecognitionMask += rxRecognitionMask;
    }


    public void addRxStartDelimiters(long rxStartDelimiters) {
        this.rxStartDelimiters += rxStartDelimiters;
    }


    public void addStartDelimiterLenOutOfRange(long startDelimiterLenOutOfRange) {
        this.startDelimiterLenOutOfRange += startDelimiterLenOutOfRange;
    }


    @Override
    public String toString() {
        ArrayList<ArrayList<String>> text = new ArrayList<>();
        ArrayList<String> rowItems = null;


        // headerRow is not added to text; it becomes the table's header and sets four columns, so
        // no row added below may have more than four cells.
        ArrayList<String> headerRow = new ArrayList<>();
        headerRow.add("*** LOGGER INFO ***");
        headerRow.add("");
        headerRow.add("");
        headerRow.add("");

        rowItems = new ArrayList<>();
        rowItems.add("Serial Reboots");
        rowItems.add(String.valueOf(serialReboots));
        text.add(rowItems);

        rowItems = new ArrayList<>();
        rowItems.add("Invalid Recognition Mask");
        rowItems.add(String.valueOf(invalidRecognitionMask));
        text.add(rowItems);

        rowItems = new ArrayList<>();
        rowItems.add("Invalid Start Delimiter Len");
        rowItems.add(String.valueOf(invalidStartDelimiterLen));
        text.add(rowItems);

        rowItems = new ArrayList<>();
        rowItems.add("Start Delimiter Len Out Of Range");
        rowItems.add(String.valueOf(startDelimiterLenOutOfRange));
        text.add(rowItems);

        rowItems = new ArrayList<>();
        rowItems.add("LRC Error");
        rowItems.add(String.valueOf(lrcErrors));
        text.add(rowItems);

        rowItems = new ArrayList<>();
        rowItems.add("CRC Error");
        rowItems.add(String.valueOf(crcErrors));
        text.add(rowItems);

        rowItems = new ArrayList<>();
        rowItems.add("Invalid End Delimiter");
        rowItems.add(String.valueOf(invalidEndDelimiters));
        text.add(rowItems);

        rowItems = new ArrayList<>();
        rowItems.add("Rx Recognition Mask");
        rowItems.add(String.valueOf(rxRecognitionMask));
        text.add(rowItems);

        rowItems = new ArrayList<>();
        rowItems.add("Rx Start Delimiter");
        rowItems.add(String.valueOf(rxStartDelimiters));
        text.add(rowItems);

        rowItems = new ArrayList<>();
        rowItems.add("Rx Bytes");
        rowItems.add(String.valueOf(rxBytes));
        text.add(rowItems);

        rowItems = new ArrayList<>();
        rowItems.add("Rx Complete Packets");
        rowItems.add(String.valueOf(rxCompletePackets));
        text.add(rowItems);

        rowItems = new ArrayList<>();
        rowItems.add("*** PACKETS LOST PER ADDRESS ***");
        rowItems.add("");
        rowItems.add("");
        text.add(rowItems);

        rowItems = new ArrayList<>();
        rowItems.add("ADDRESS");
        rowItems.add("PACKETS SENT BY SCHEDULER");
        rowItems.add("PACKETS LOST BY SCHEDULER");
        rowItems.add("PACKETS LOST BY LOGGER");
        text.add(rowItems);

        // Example: created counts of 100 for 0x0001 and 80 for 0x0002 give maxPacketsSent 100 and
        // totalPacketsExpected 200. With no schedulerInfo, the expected total is 0.
        Set<Short> addresses = schedulerInfo.keySet();
        long maxOrder = 0;
        for (short address : addresses) {
            maxOrder = Math.max(maxOrder, schedulerInfo.get(address).get(0));
            maxPacketsSent = maxOrder;
        }
        totalPacketsExpected = maxPacketsSent * addresses.size();
        totalPacketsLost = 0;

        // Only addresses that countPacketSent has seen get a row; scheduler addresses that were
        // never counted add nothing to totalPacketsLost.
        for (Map.Entry<Short, Long> entry : packetsSentByAddress.entrySet()) {
            if (entry.getValue() <= 0) {
                continue;
            }
            short address = entry.getKey();
            long packetsSentByScheduler = entry.getValue();
            rowItems = new ArrayList<>();
            // Example: info [80, 78] with 70 packets counted and maxPacketsSent 100 prints
            // "80/100", a scheduler loss of 2 and a logger loss of 30.
            if (schedulerInfo.containsKey(address)) {
                List<Long> info = schedulerInfo.get(address);
                long packetsCreatedByScheduler = info.get(0);
                long packetsLostByScheduler = packetsCreatedByScheduler - info.get(1);
                // packets expected per address minus the packets counted for this address
                long packetsLostByLogger = maxPacketsSent - packetsSentByScheduler;
                rowItems.add(HexFormat.formatAddress(address));
                rowItems.add(String.valueOf(packetsCreatedByScheduler + "/" + maxPacketsSent));
                rowItems.add(String.valueOf(packetsLostByScheduler));
                rowItems.add(String.valueOf(packetsLostByLogger));
                totalPacketsLost += packetsLostByLogger;
            } else {
                rowItems.add(HexFormat.formatAddress(address));
                rowItems.add("Missing Scheduler Info!");
            }
            text.add(rowItems);
        }

        rowItems = new ArrayList<>();
        rowItems.add("*** SYSTEM INFO ***");
        rowItems.add("");
        rowItems.add("");
        text.add(rowItems);


        rowItems = new ArrayList<>();
        rowItems.add("Total Packets Expected");
        // Zero here means there is no scheduler data or the largest created count is 0.
        if (totalPacketsExpected != 0) {
            rowItems.add(String.valueOf(totalPacketsExpected));
        } else {
            rowItems.add("Missing Scheduler Info!");
        }
        text.add(rowItems);

        rowItems = new ArrayList<>();
        rowItems.add("Total Packets Lost");
        rowItems.add(String.valueOf(totalPacketsLost));
        text.add(rowItems);


        rowItems = new ArrayList<>();
        rowItems.add("Error Percentage");
        // Zero lost over zero expected gives NaN and the fallback text; a nonzero loss over zero
        // expected is not NaN, so it prints as Infinity or -Infinity.
        errorPercentage = totalPacketsLost * 100.0 / totalPacketsExpected;
        if (!Double.isNaN(errorPercentage)) {
            rowItems.add(String.valueOf(errorPercentage));
        } else {
            rowItems.add("Missing Scheduler Info!");
        }
        text.add(rowItems);

        rowItems = new ArrayList<>();
        rowItems.add("*** CONTIGUOUS PACKETS LOST ***");
        rowItems.add("");
        rowItems.add("");
        text.add(rowItems);

        rowItems = new ArrayList<>();
        rowItems.add("ADDRESS");
        rowItems.add("PACKETS GROUP DIMENSION");
        rowItems.add("PACKETS GROUP NUMEROSITY");
        text.add(rowItems);

        // An address with an empty inner map produces no rows; otherwise each group size gets one
        // row, so {3=2} prints size 3 seen 2 times.
        for (Map.Entry<Short, Map<Long, Long>> entry : contiguousLossByAddress.entrySet()) {
            if (entry.getValue().size() <= 0) {
                continue;
            }
            for (Map.Entry<Long, Long> entry2 : entry.getValue().entrySet()) {
                rowItems = new ArrayList<>();
                rowItems.add(HexFormat.formatAddress(entry.getKey()));
                rowItems.add(String.valueOf(entry2.getKey()));
                rowItems.add(String.valueOf(entry2.getValue()));
                text.add(rowItems);
            }
        }

        return new TableFormatter(headerRow, text).render();
    }
}
