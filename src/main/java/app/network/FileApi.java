package app.network;

import com.torberex.menu.translation.feature.common.data.exception.FileSizeException;

import app.data.Image2;
import app.data.ServiceInfo;

public interface FileApi {

    Object fetchFileInfo(kotlin.coroutines.Continuation<? super ServiceInfo> $completion);

    /**
     * Resolves to an Image2 and also declares FileSizeException; the three identifiers are a
     * String and two ints.
     */
    Object uploadFile(String fileId, int messageId, int requestCode, kotlin.coroutines.Continuation<? super Image2> $completion)
            throws FileSizeException;
}
