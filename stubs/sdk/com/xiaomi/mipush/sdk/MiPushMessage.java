// Stand-in for Xiaomi MiPush's message model (not served here): the fields the receiver reads.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

/**
 * The library's message also carries a title, description and extras, which this stub leaves out.
 */
public class MiPushMessage implements Serializable {

    private final String content;
    private final String topic;
    private final String alias;
    private final String userAccount;

    public MiPushMessage(String content, String topic, String alias, String userAccount) {
        this.content = content;
        this.topic = topic;
        this.alias = alias;
        this.userAccount = userAccount;
    }

    public String getContent() {
        return content;
    }

    public String getTopic() {
        return topic;
    }

    public String getAlias() {
        return alias;
    }

    public String getUserAccount() {
        return userAccount;
    }
}
