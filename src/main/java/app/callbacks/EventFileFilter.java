/*
 * Decides which file names a directory listing keeps, using the mode fixed at construction. Mode 0
 * passes the directory and name to InstrumentUtility.c; every other mode keeps names beginning
 * with lowercase "event", so "events_1" passes and "Event_1" does not.
 */
package app.callbacks;

import com.facebook.internal.instrument.InstrumentUtility;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

import charsets.CharsetHolder;

/**
 * Mode 0 defers to the instrument utility; any other mode accepts names starting with "event".
 */
public final class EventFileFilter implements FilenameFilter {

    public final int mode;

    public EventFileFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean accept(File file, String name) {
        switch (mode) {
            case 0:
                return InstrumentUtility.c(file, name);
            default:
                Charset charset = CharsetHolder.charset;
                return name.startsWith("event");
        }
    }
}
