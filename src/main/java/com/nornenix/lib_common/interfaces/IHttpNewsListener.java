/*
 * Receives the outcome of a news request: either the rows or the failure's exception text.
 */
package com.nornenix.lib_common.interfaces;

import com.nornenix.lib_common.bean.NewsModel;

import java.util.List;

/**
 * Called from the request's own thread.
 */
public interface IHttpNewsListener {
    void onSuccess(List<NewsModel> datasList);

    void onFailed(String errorInfo);
}
