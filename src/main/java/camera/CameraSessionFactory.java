/*
 * Provides the camera factory: a builds an r0_2 from the context, camera manager object and camera
 * id set, and rethrows a CameraUnavailableException from that constructor wrapped in the
 * InitializationException the method declares.
 */
package camera;

import android.content.Context;

import androidx.camera.camera2.internal.r0_2;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraFactory;

import java.util.Set;

public final class CameraSessionFactory implements CameraFactory.Provider {
    @Override
    public final r0_2 a(Context context, Object cameraManager, Set cameraIds) throws InitializationException {
        try {
            return new r0_2(context, cameraManager, cameraIds);
        } catch (CameraUnavailableException e) {
            throw new InitializationException(e);
        }
    }
}
