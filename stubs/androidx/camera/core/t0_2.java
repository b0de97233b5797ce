// Stub for the obfuscated name androidx.camera.core.t0_2 (R8 name of androidx.camera.core.ImageProxy), the image type androidx.camera.core.impl.k0/l0_2 hand out: the served ImageProxy under that name.
package androidx.camera.core;

public interface t0_2 extends ImageProxy {
}
