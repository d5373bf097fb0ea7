/*
 * Gson holder for one question row: key, question and status from the body. question and status
 * have setters, so callers can overwrite them, while key comes only from parsing.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserTypeQuestionModel implements Serializable {
    @SerializedName("key")
    private String key;

    @SerializedName("question")
    private String question;

    @SerializedName("status")
    private String status;

    public String getKey() {
        return key;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
