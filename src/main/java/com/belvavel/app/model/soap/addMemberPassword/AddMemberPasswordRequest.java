/*
 * Simple XML model of a SOAP 1.2 envelope that carries one AddMemberPassword_1_4 call, nested as
 * envelope, then Body, then the operation element. To build a request, construct
 * AddMemberPassword, put it in a Body with setAddMemberPassword, and attach that Body with setBody
 * before serializing. The operation's five child elements are written in the azpiral.com namespace
 * declared on the envelope under the azp prefix.
 */
package com.belvavel.app.model.soap.addMemberPassword;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name = "soap:Envelope")
@NamespaceList({@Namespace(prefix = "azp", reference = "http://www.azpiral.com/"),
                @Namespace(prefix = "soap", reference = "http://www.w3.org/2003/05/soap-envelope")})
public class AddMemberPasswordRequest {
  // Header and body are optional, so a null value is left out of the XML rather than failing
  // serialization. The header can only hold plain text.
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
  public static class AddMemberPassword {
    /**
     * These elements keep Simple's default required=true, so any null field here makes
     * serialization fail.
     */
    @Element(name = "requestId")
    @Namespace(reference = "http://www.azpiral.com/")
    private String requestId;

    @Element(name = "partnerId")
    @Namespace(reference = "http://www.azpiral.com/")
    private String partnerId;

    @Element(name = "memberId")
    @Namespace(reference = "http://www.azpiral.com/")
    private String memberId;

    @Element(name = "username")
    @Namespace(reference = "http://www.azpiral.com/")
    private String username;

    @Element(name = "password")
    @Namespace(reference = "http://www.azpiral.com/")
    private String password;

    /**
     * The parameters take partnerId before requestId, the reverse of the field order. Since every
     * parameter is a String, swapping them compiles without error.
     */
    public AddMemberPassword(String partnerId, String requestId, String memberId, String username,
                             String password) {
      this.partnerId = partnerId;
      this.requestId = requestId;
      this.memberId = memberId;
      this.username = username;
      this.password = password;
    }

    public String getMemberId() {
      return memberId;
    }

    public String getPartnerId() {
      return partnerId;
    }

    public String getPassword() {
      return password;
    }

    public String getRequestId() {
      return requestId;
    }

    public String getUsername() {
      return username;
    }

    public void setMemberId(String memberId) {
      this.memberId = memberId;
    }

    public void setPartnerId(String partnerId) {
      this.partnerId = partnerId;
    }

    public void setPassword(String password) {
      this.password = password;
    }

    public void setRequestId(String requestId) {
      this.requestId = requestId;
    }

    public void setUsername(String username) {
      this.username = username;
    }
  }

  public static class Body {
    /**
     * Body holds exactly one operation element, and its XML name is fixed here.
     */
    @Element(name = "AddMemberPassword_1_4", required = false)
    public AddMemberPassword addMemberPassword;

    public AddMemberPassword getAddMemberPassword() {
      return addMemberPassword;
    }

    public void setAddMemberPassword(AddMemberPassword addMemberPassword) {
      this.addMemberPassword = addMemberPassword;
    }
  }
}
