// Stand-in for R8's coil.c_2: Coil's ImageLoader.
package coil;

public interface c_2 extends ImageLoader {
}
