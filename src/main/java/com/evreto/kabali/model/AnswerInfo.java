/*
 * Holds four integer ids for one answer record and lets Android pass it as a Parcel. writeToParcel
 * writes id, optionId, questionId and userId as four ints. The Parcel constructor, reached through
 * CREATOR, reads them in that same order, so the two must change together.
 */
package com.evreto.kabali.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AnswerInfo implements Parcelable {

    public AnswerInfo(int id, int optionId, int questionId, int userId) {
        this.id = id;
        this.optionId = optionId;
        this.questionId = questionId;
        this.userId = userId;
    }

    /**
     * Reads the four ints in the order writeToParcel wrote them. A swap here would, for example,
     * put the questionId into optionId with no error.
     */
    public AnswerInfo(Parcel in) {
        id = in.readInt();
        optionId = in.readInt();
        questionId = in.readInt();
        userId = in.readInt();
    }

    public static final Creator<AnswerInfo> CREATOR = new Creator<AnswerInfo>() {
        @Override
        public AnswerInfo createFromParcel(Parcel in) {
            return new AnswerInfo(in);
        }

        @Override
        public AnswerInfo[] newArray(int size) {
            return new AnswerInfo[size];
        }
    };

    public int getId() {
        return id;
    }

    public int getOptionId() {
        return optionId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public int getUserId() {
        return userId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOptionId(int optionId) {
        this.optionId = optionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    int id, optionId, questionId, userId;

    /**
     * Zero: no file descriptors in the flattened form.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(optionId);
        dest.writeInt(questionId);
        dest.writeInt(userId);
    }


}
