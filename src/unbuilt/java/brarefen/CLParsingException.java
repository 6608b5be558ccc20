/*
 * Checked exception that carries a reason plus the failing element's description and line for its
 * message.
 */
package brarefen;

/**
 * Exception thrown when parsing fails; remembers the element description and its line.
 */
public class CLParsingException extends Exception {

    private final String reason;
    private final String content;
    private final int line;

    public CLParsingException(String reason, CLElement element) {
        super(reason);
        this.reason = reason;
        if (element != null) {
            this.content = element.getDescription();
            this.line = element.getLine();
        } else {
            this.content = "unknown";
            this.line = 0;
        }
    }

    public String formatMessage() {
        return reason + " (" + content + " at line " + line + ")";
    }

    @Override
    public String toString() {
        return "CLParsingException (" + hashCode() + ") : " + formatMessage();
    }
}
