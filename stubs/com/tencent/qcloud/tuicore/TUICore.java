// Stand-in for Tencent TUIKit (TUICore, not available): the extension registry. Extensions are
// registered by key; none are registered by the app.
package com.tencent.qcloud.tuicore;

import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TUICore {
    private static final Map<String, List<TUIExtensionInfo>> EXTENSIONS = new HashMap<>();

    public static void registerExtension(String extensionID, TUIExtensionInfo info) {
        EXTENSIONS.computeIfAbsent(extensionID, k -> new ArrayList<>()).add(info);
    }

    public static List<TUIExtensionInfo> getExtensionList(String extensionID, Map<String, Object> param) {
        List<TUIExtensionInfo> list = EXTENSIONS.get(extensionID);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
