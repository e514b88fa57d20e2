/*
 * Receives the outcome of a draw request: either the parsed draws or the failure's exception text.
 */
package com.nornenix.lib_common.interfaces;

import com.nornenix.lib_common.bean.kaijiang.KaijiangFactory;

import java.util.List;

/**
 * Called from the request's own thread.
 */
public interface IHttpKaijiangListener {
    void onSuccess(List<KaijiangFactory> datasList);

    void onFailed(String errorInfo);
}
