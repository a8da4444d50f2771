/*
 * Simple XML model of a SOAP 1.2 envelope that carries one AdjustPointsBalance call, used to add
 * points to a member's card. Construct AdjustPointsBalance through one of its two constructors,
 * wrap it with new Body(...), and set that Body on the envelope. requestId, partnerId and storeId
 * start with fixed strings that setters can replace before serializing. Every element is optional,
 * so a null field is simply left out.
 */
package com.belvavel.app.model.soap.adjustPointsBalance;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * { "soap:Envelope":{ "@xmlns:azp":"http://www.azpiral.com/",
 * "@xmlns:soap":"http://www.w3.org/2003/05/soap-envelope", "soap:Header":"",
 * "soap:Body":"" } }
 */
@Root(name = "soap:Envelope")
@NamespaceList({@Namespace(prefix = "azp", reference = "http://www.azpiral.com/"),
                @Namespace(prefix = "soap", reference = "http://www.w3.org/2003/05/soap-envelope")})
public class AdjustPointsBalanceRequest {
  @Element(name = "soap:Header", required = false)
  public String header;
  @Element(name = "soap:Body", required = false)
  public Body body;

  public Body getBody() {
    return body;
  }

  public String getHeader() {
    return header;
  }

  public void setBody(Body body) {
    this.body = body;
  }

  public void setHeader(String header) {
    this.header = header;
  }

  @Namespace(reference = "http://www.azpiral.com/")
  public static class AdjustPointsBalance {
    /**
     * These are the points and reason that the one-argument constructor fills in.
     */
    private final static String REGISTRATION_COMPLETE_POINTS = "100";
    private final static String REGISTRATION_COMPLETE_REASON = "Registration Complete";
    /**
     * Field initializers set these defaults on every instance. A constructor or setter can only
     * replace them afterwards.
     */
    @Element(name = "requestId", required = false)
    @Namespace(reference = "http://www.azpiral.com/")
    public String requestId = "PK001";
    @Element(name = "partnerId", required = false)
    @Namespace(reference = "http://www.azpiral.com/")
    public String partnerId = "128";
    @Element(name = "storeId", required = false)
    @Namespace(reference = "http://www.azpiral.com/")
    public String storeId = "1654";
    /**
     * Unlike AddMemberPassword, these elements are not required, so a null value is left out of
     * the XML rather than failing.
     */
    @Element(name = "memberId", required = false)
    @Namespace(reference = "http://www.azpiral.com/")
    public String memberId;
    @Element(name = "cardNo", required = false)
    @Namespace(reference = "http://www.azpiral.com/")
    public String cardNo;
    @Element(name = "points", required = false)
    @Namespace(reference = "http://www.azpiral.com/")
    public String points;
    @Element(name = "reason", required = false)
    @Namespace(reference = "http://www.azpiral.com/")
    public String reason;


    /**
     * One card number fills both memberId and cardNo. For example, ("123", "50", "Bonus") gives
     * memberId = cardNo = "123", points "50" and reason "Bonus".
     */
    public AdjustPointsBalance(String cardNumber, String points, String reason) {
      this.memberId = cardNumber;
      this.cardNo = cardNumber;
      this.points = points;
      this.reason = reason;
    }

    /**
     * Registration shortcut: ("123") gives memberId = cardNo = "123", points "100" and reason
     * "Registration Complete".
     */
    public AdjustPointsBalance(String cardNumber) {
      this.memberId = cardNumber;
      this.cardNo = cardNumber;
      this.points = REGISTRATION_COMPLETE_POINTS;
      this.reason = REGISTRATION_COMPLETE_REASON;
    }

    /**
     * cardNo, points and reason have no accessors. After construction they can only be changed
     * through their public fields.
     */
    public String getMemberId() {
      return memberId;
    }

    public String getPartnerId() {
      return partnerId;
    }

    public String getRequestId() {
      return requestId;
    }

    public String getStoreId() {
      return storeId;
    }

    public void setMemberId(String memberId) {
      this.memberId = memberId;
    }

    public void setPartnerId(String partnerId) {
      this.partnerId = partnerId;
    }

    public void setRequestId(String requestId) {
      this.requestId = requestId;
    }

    public void setStoreId(String storeId) {
      this.storeId = storeId;
    }
  }

  public static class Body {
    @Element(name = "AdjustPointsBalance", required = false)
    public AdjustPointsBalance adjustPointsBalance;

    /**
     * Body has no no-argument constructor, so it must be built around an existing
     * AdjustPointsBalance.
     */
    public Body(AdjustPointsBalance adjustPointsBalance) {
      this.adjustPointsBalance = adjustPointsBalance;
    }

    public AdjustPointsBalance getAdjustPointsBalance() {
      return adjustPointsBalance;
    }

    public void setAdjustPointsBalance(AdjustPointsBalance adjustPointsBalance) {
      this.adjustPointsBalance = adjustPointsBalance;
    }
  }
}
