// Stand-in for the hybrid-app host's plug-in API: the host's activity, whose content FrameLayout
// holds the page and the views that plug-ins add, and which asks the system for permissions.
package com.lt.plugin;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

public class ActivityBase extends Activity {
    private static final int PERMISSION_REQUEST = 0x5a;
    private BiCallback<Boolean, Boolean> permissionCallback;

    public ViewGroup getRootLayout() {
        return findViewById(android.R.id.content);
    }

    public void askPermissions(BiCallback<Boolean, Boolean> callback, String... permissions) {
        permissionCallback = callback;
        requestPermissions(permissions, PERMISSION_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST || permissionCallback == null) return;
        boolean allowAll = true;
        boolean neverAsk = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                allowAll = false;
                neverAsk |= !shouldShowRequestPermissionRationale(permissions[i]);
            }
        }
        BiCallback<Boolean, Boolean> callback = permissionCallback;
        permissionCallback = null;
        callback.onResult(allowAll, neverAsk);
    }
}
