package app.handlers;

import android.net.Uri;

/**
 * A simple callback interface for receiving a Uri after an operation
 * (e.g., screenshot capture or file processing) has completed.
 */
public interface UriCallback {

    /**
     * Called when the result Uri is ready for use.
     * @param uri the resulting Uri (e.g., image file)
     */
    void accept(Uri uri);
}
