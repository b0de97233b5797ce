// Stub for the obfuscated name okhttp3.j_2 (R8 name of okhttp3.CookieJar): the same interface under that name.
package okhttp3;

public interface j_2 extends CookieJar {
}
