/*
 * Process-wide singleton that writes event lines to standard output and exception stack traces to
 * standard error.
 */
package com.veldavan.face.log;

public class RecordService {
    private static final RecordService INSTANCE = new RecordService();

    public static RecordService getInstance() {
        return INSTANCE;
    }

    public void recordEvent(int level, String event, String... keyValues) {
        String line = "[" + level + "] " + event;
        // Arguments are read as key/value pairs; an odd trailing key is dropped, so ("a","1","b")
        // appends only " a=1".
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            line += " " + keyValues[i] + "=" + keyValues[i + 1];
        }
        System.out.println(line);
    }

    public void recordException(Throwable throwable) {
        throwable.printStackTrace();
    }
}
