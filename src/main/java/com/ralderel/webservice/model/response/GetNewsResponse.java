package com.ralderel.webservice.model.response;

import com.google.gson.annotations.SerializedName;
import com.ralderel.model.News;

import java.util.List;

public class GetNewsResponse extends BaseResponse {

    /**
     * Null when the reply has no News array.
     */
    @SerializedName("News")
    private List<News> news;

    /**
     * Server timestamp of this answer; it is sent back with the next request so that only newer
     * news come.
     */
    @SerializedName("Timestamp")
    private Long timestamp;

    public List<News> getNews() {
        return news;
    }

    public Long getTimestamp() {
        return timestamp;
    }
}
