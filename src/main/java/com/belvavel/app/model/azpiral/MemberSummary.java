/*
 * Holds one member's account snapshot that Gson reads from or writes to JSON. Each public field is
 * bound to a capitalised JSON key through @SerializedName, and @Expose keeps the field when Gson
 * is set to skip unannotated fields. The class has no no-argument constructor, so Gson fills
 * instances without running the eleven-argument constructor, while app code can build one directly
 * with every value. The getters and setters only read and write these public fields, which callers
 * can also use directly.
 */
package com.belvavel.app.model.azpiral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MemberSummary {

  @SerializedName("FirstName")
  @Expose
  public String firstName;
  @SerializedName("LastName")
  @Expose
  public String lastName;
  @SerializedName("StoreId")
  @Expose
  public Integer storeId;
  /**
   * Gson binds by field and key name, not by accessor, so naming the accessors
   * getMemberLoginCreated and setMemberLoginCreated does not change the JSON key
   * IsMemberLoginCreated.
   */
  @SerializedName("IsMemberLoginCreated")
  @Expose
  public Boolean isMemberLoginCreated;
  @SerializedName("HomeStore")
  @Expose
  public String homeStore;
  /**
   * The three balances are boxed Double values: a balance missing from the JSON stays null, and
   * unboxing it into a double throws NullPointerException.
   */
  @SerializedName("LoyaltyBalance")
  @Expose
  public Double loyaltyBalance;
  @SerializedName("LinkedPointsBalance")
  @Expose
  public Double linkedPointsBalance;
  @SerializedName("SpendBalance")
  @Expose
  public Double spendBalance;
  @SerializedName("CardNum")
  @Expose
  public String cardNum;
  @SerializedName("CardStatus")
  @Expose
  public String cardStatus;
  @SerializedName("IsVirtualCard")
  @Expose
  public Boolean isVirtualCard;

  /**
   * Stores the arguments as given, with no null or range checks, so callers must keep the eleven
   * positions in order; swapping the two name Strings or two of the Doubles still compiles.
   */
  public MemberSummary(String firstName, String lastName, Integer storeId, Boolean isMemberLoginCreated,
      String homeStore, Double loyaltyBalance, Double linkedPointsBalance, Double spendBalance, String cardNum,
      String cardStatus, Boolean isVirtualCard) {
    this.firstName = firstName;
    this.lastName = lastName;
    this.storeId = storeId;
    this.isMemberLoginCreated = isMemberLoginCreated;
    this.homeStore = homeStore;
    this.loyaltyBalance = loyaltyBalance;
    this.linkedPointsBalance = linkedPointsBalance;
    this.spendBalance = spendBalance;
    this.cardNum = cardNum;
    this.cardStatus = cardStatus;
    this.isVirtualCard = isVirtualCard;
  }

  public String getCardNum() {
    return cardNum;
  }

  public String getCardStatus() {
    return cardStatus;
  }

  public String getFirstName() {
    return firstName;
  }

  public String getHomeStore() {
    return homeStore;
  }

  public String getLastName() {
    return lastName;
  }

  public Double getLinkedPointsBalance() {
    return linkedPointsBalance;
  }

  public Double getLoyaltyBalance() {
    return loyaltyBalance;
  }

  public Boolean getMemberLoginCreated() {
    return isMemberLoginCreated;
  }

  public Double getSpendBalance() {
    return spendBalance;
  }

  public Integer getStoreId() {
    return storeId;
  }

  public Boolean getVirtualCard() {
    return isVirtualCard;
  }

  public void setCardNum(String cardNum) {
    this.cardNum = cardNum;
  }

  public void setCardStatus(String cardStatus) {
    this.cardStatus = cardStatus;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public void setHomeStore(String homeStore) {
    this.homeStore = homeStore;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public void setLinkedPointsBalance(Double linkedPointsBalance) {
    this.linkedPointsBalance = linkedPointsBalance;
  }

  public void setLoyaltyBalance(Double loyaltyBalance) {
    this.loyaltyBalance = loyaltyBalance;
  }

  public void setMemberLoginCreated(Boolean memberLoginCreated) {
    isMemberLoginCreated = memberLoginCreated;
  }

  public void setSpendBalance(Double spendBalance) {
    this.spendBalance = spendBalance;
  }

  public void setStoreId(Integer storeId) {
    this.storeId = storeId;
  }

  public void setVirtualCard(Boolean virtualCard) {
    isVirtualCard = virtualCard;
  }
}
