/*
 * Builds a JSON body that pairs a transaction reference with a point count, each bound to its key
 * by @SerializedName.
 */
package com.belvavel.app.model.azpiral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PointsRequest {

  /**
   * Gson skips static fields, so these two constants are never serialized; only Java code can read
   * them, for example the value 100 and the reason text.
   */
  public static final int REGISTRATION_COMPLETE_POINTS = 100;
  public static final String REGISTRATION_COMPLETE_REASON = "Registration Complete";
  @SerializedName("TransactionRef")
  @Expose
  public String transactionRef;
  @SerializedName("Points")
  @Expose
  public Integer points;

  public PointsRequest(String transactionRef, Integer points) {
    this.transactionRef = transactionRef;
    this.points = points;
  }

  public Integer getPoints() {
    return points;
  }

  public String getTransactionRef() {
    return transactionRef;
  }

  public void setPoints(Integer points) {
    this.points = points;
  }

  public void setTransactionRef(String transactionRef) {
    this.transactionRef = transactionRef;
  }
}
