// Stand-in for the app's second string decoder, which is not part of this code: the app's strings
// are hidden (every call passes ""), and this decodes nothing; it hands back what it is given.
package unnamed;

public class a {
    public static String a(String value) {
        return value;
    }
}
