// Stand-in for the app's string decoder, which is not part of this code: the app's strings are
// hidden (every call passes ""), and this decodes nothing; it hands back what it is given.
package unnamed;

public class StringDecoder {
    public static String decode(String value) {
        return value;
    }
}
