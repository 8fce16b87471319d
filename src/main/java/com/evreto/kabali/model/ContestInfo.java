/*
 * Groups a question, its list of options and an answer into one object that Android can pass as a
 * Parcel. writeToParcel writes the question, the option list and the answer in that order. The
 * Parcel constructor reads them back in the same order, using each element type's class loader so
 * the nested Parcelable classes can be found.
 */
package com.evreto.kabali.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ContestInfo implements Parcelable{
    QuestionInfo question;
    ArrayList<OptionInfo> options;
    AnswerInfo answer;

    public ContestInfo(QuestionInfo question, ArrayList<OptionInfo> options, AnswerInfo answer) {
        this.question = question;
        this.options = options;
        this.answer = answer;
    }

    public ContestInfo(Parcel in) {
        // readParcelable returns null where a null question was written, since writeParcelable
        // records a null marker for it.
        question = in.readParcelable(QuestionInfo.class.getClassLoader());
        options = in.readArrayList(OptionInfo.class.getClassLoader());
        answer = in.readParcelable(AnswerInfo.class.getClassLoader());
    }

    public static final Creator<ContestInfo> CREATOR = new Creator<ContestInfo>() {
        @Override
        public ContestInfo createFromParcel(Parcel in) {
            return new ContestInfo(in);
        }

        @Override
        public ContestInfo[] newArray(int size) {
            return new ContestInfo[size];
        }
    };

    public AnswerInfo getAnswer() {
        return answer;
    }

    public ArrayList<OptionInfo> getOptions() {
        return options;
    }

    public QuestionInfo getQuestion() {
        return question;
    }

    public void setAnswer(AnswerInfo answer) {
        this.answer = answer;
    }

    public void setOptions(ArrayList<OptionInfo> options) {
        this.options = options;
    }

    public void setQuestion(QuestionInfo question) {
        this.question = question;
    }

    @Override
    public String toString() {
        // Calls toString on all three fields directly, so each must be non-null here.
        return "ContestInfo{" +
                "question=" + question.toString() +
                ", options=" + options.toString() +
                ", answer=" + answer.toString() +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(question, flags);
        // writeList writes each option as a tagged value, which readArrayList matches using
        // OptionInfo's class loader.
        dest.writeList(options);
        dest.writeParcelable(answer, flags);
    }


}
