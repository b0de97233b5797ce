// Stub for the obfuscated name okhttp3.c0_2 (R8 name of OkHttp's RealCall), the call type okhttp3.b_2 (Callback) takes: the served Call under that name.
package okhttp3;

public interface c0_2 extends Call {
}
