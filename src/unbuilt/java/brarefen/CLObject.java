/*
 * Element over a char array, with a parse entry point and equality based on content.
 */
package brarefen;

/**
 * Element spanning a piece of text; equal to another one with the same content.
 */

public class CLObject extends CLElement {

    public CLObject(char[] content) {
        super(content);
    }

    public static CLObject parse(String str){
        CLObject json = new CLObject(str.toCharArray());
        json.setStart(0L);
        // End is the last index and is inclusive, so an empty string gives start 0 and end -1.
        json.setEnd(str.length() - 1);
        return json;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CLObject) {
            // Equal content is enough for equality. Otherwise the superclass decides.
            if (this.content().equals(((CLObject) obj).content())) {
                return true;
            }
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
