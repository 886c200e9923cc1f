/*
 * Wraps a named byte array and reports its size.
 */
package com.bratetra.lifeblelib.util;

public class FileUtils {

    public static class FileZip {
        private String name;
        private byte[] data;

        /**
         * Sum of 8, the data length and the name's default-charset byte length: name "a.txt" with
         * 10 data bytes gives 8 + 10 + 5 = 23.
         */
        public int size() {
            return 4 + 4 + data.length + name.getBytes().length;
        }

        public String getName() {
            return name;
        }

        public byte[] getData() {
            return data;
        }
    }


}
