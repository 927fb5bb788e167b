// Stand-in for Unity Ads.
package com.unity3d.ads.metadata;

import android.content.Context;

public class PlayerMetaData {
    public PlayerMetaData(Context context) {
    }

    /**
     * Stores nothing here, unlike Unity's player metadata.
     */
    public void setServerId(String serverId) {
    }

    public void commit() {
    }
}
