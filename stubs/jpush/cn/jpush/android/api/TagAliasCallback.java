// Stand-in for cn.jpush.android.api.TagAliasCallback of the JPush SDK (push service, not rebuilt):
// told the result of an alias/tag registration.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
