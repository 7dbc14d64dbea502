// Stand-in for the host's kd.bos.logging.Log, written over java.util.logging.
package kd.bos.logging;

import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;

public class Log {

    private final Logger logger;

    Log(String name) {
        this.logger = Logger.getLogger(name);
    }

    /** Each {} of the message takes the next argument; a throwable is logged with its trace. */
    public void info(String message, Object... args) {
        String text = message;
        Throwable thrown = null;
        for (Object arg : args) {
            if (arg instanceof Throwable) {
                thrown = (Throwable) arg;
            } else {
                text = text.replaceFirst("\\{}", Matcher.quoteReplacement(String.valueOf(arg)));
            }
        }
        logger.log(Level.INFO, text, thrown);
    }

    public void error(Throwable thrown) {
        logger.log(Level.SEVERE, thrown.getMessage(), thrown);
    }
}
