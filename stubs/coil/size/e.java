// Stub for the obfuscated name coil.size.e (R8 name of coil.size.Size), the size type app.transform.ImageTransformation and coil.size.g_2 use: holds the served Size; e(width, height) = Size(width, height).
package coil.size;

public final class e {
    public final Size size;

    public e(Size size) {
        this.size = size;
    }

    public e(a_2 width, a_2 height) {
        this(new Size(width.dimension, height.dimension));
    }
}
