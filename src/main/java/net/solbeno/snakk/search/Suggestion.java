/*
 * Models one search suggestion: its text, a history flag and a rank counter. Only the text is
 * written to a parcel, so a copy read back from a parcel has the flag false and rank 0. Equality
 * and hash code use the text alone, so suggestions with the same text are equal whatever their
 * rank or flag.
 */
package net.solbeno.snakk.search;

import android.os.Parcel;

import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;

public class Suggestion implements SearchSuggestion {

  private String mBody;
  private boolean mIsHistory;
  /**
   * Starts at 0 and only increaseRank changes it; it is not kept through parceling.
   */
  private int mRank;

  /**
   * The history flag defaults to false here.
   */
  public Suggestion(String suggestion) {
    this.mBody = suggestion;
  }

  public Suggestion(String suggestion, boolean isHistory) {
    this.mBody = suggestion;
    this.mIsHistory = isHistory;
  }

  public Suggestion(Parcel source) {
    mBody = source.readString();
  }

  @Override
  public String getBody() {
    return mBody;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(mBody);
  }

  public void setIsHistory(boolean isHistory) {
    this.mIsHistory = isHistory;
  }

  public boolean isHistory() {
    return this.mIsHistory;
  }

  public int getRank() {
    return mRank;
  }

  public void increaseRank() {
    this.mRank++;
  }

  public static final Creator<Suggestion> CREATOR = new Creator<Suggestion>() {
    @Override
    public Suggestion createFromParcel(Parcel in) {
      return new Suggestion(in);
    }

    @Override
    public Suggestion[] newArray(int size) {
      return new Suggestion[size];
    }
  };

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Suggestion)) return false;

    Suggestion that = (Suggestion) o;

    // Null bodies are equal to each other and to no non-null body.
    if (mBody != null ? !mBody.equals(that.mBody) : that.mBody != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    return mBody != null ? mBody.hashCode() : 0;
  }
}
