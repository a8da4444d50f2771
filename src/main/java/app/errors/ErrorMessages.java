/*
 * Turns error codes and error text into messages shown to users. A static table with lowercase
 * keys holds three kinds of key: WS codes, PBERR codes and descriptive error phrases. The static
 * initializer fills it once when the class loads, and every caller then shares it. getErrorMessage
 * lowercases its input and looks the whole string up in that table. If that fails, it uses
 * errorCodePattern to pull a PBERR code out of text such as "PBERR05: ..." and looks that code up
 * instead. Any input that neither step resolves gets one generic apology sentence.
 */
package app.errors;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * All members are static, so callers use getErrorMessage without creating an instance. The
 * compiled pattern and the table are shared, while each call builds its own local Matcher, so
 * match state never carries from one call to the next.
 */
public class ErrorMessages {

    /**
     * The regex source is lowercased before compiling so that "PBERR" matches input that
     * getErrorMessage has already lowercased. This only works because every escape here (\d, \s,
     * \w) is already lowercase. An uppercase escape such as \D, \S or \W would flip to its
     * opposite class. Group 1 is reluctant: it runs from "pberr" plus one digit up to the first
     * colon that is followed by optional spaces and a word character. For example, "pberr05: email
     * id is already registered" and "pberr05: note: x" both give "pberr05".
     */
    public static final Pattern errorCodePattern = Pattern.compile("(PBERR(\\d.*?)):(?:\\s*)(\\w.*)".toLowerCase());
    /**
     * Maps a lowercased key to its message text. Every put lowercases its key because
     * getErrorMessage lowercases the input before lookup, so a key stored with any uppercase
     * letter could never be found. The reference is final, but the map is a public, modifiable
     * HashMap, so entries added elsewhere are seen by later lookups. When the same key is put
     * twice, the later put's value is the one kept.
     */
    public static final Map<String, String> messages = new HashMap<String, String>();

    static {
        // WS keys are matched only by the whole-string lookup, never through the pattern, so the
        // input must be exactly the code in any letter case. "WS16" and "ws16" resolve, while
        // "WS016" or "WS16: detail" miss and get the generic sentence. Most WS codes map to the
        // same generic text that getErrorMessage also returns as its default.
        messages.put("WS1".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS2".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS3".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        // This entry, WS42 and PBERR05 all concern an email address already in use but use
        // different wording. The text shown depends only on which key the caller passes.
        messages.put("WS4".toLowerCase(), "Email Address already registered.");
        messages.put("WS5".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS6".toLowerCase(), "Invalid credentials.");
        messages.put("WS7".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS8".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS9".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS10".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS11".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS12".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS13".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS14".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        // WS15 and WS16 give specific reasons why a reward redemption was refused. Like every WS
        // entry, the number is compared as text, so the stored key is the string "ws15" and
        // leading zeros in the input make it miss.
        messages.put("WS15".toLowerCase(), "Sorry, you have already redeemed this reward.");
        messages.put("WS16".toLowerCase(), "Sorry you do not have enough points to redeem this reward.");
        messages.put("WS17".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS18".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS19".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS20".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS21".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS22".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS23".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS24".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS25".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS26".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS27".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS28".toLowerCase(), "This competition is no longer available.");
        messages.put("WS29".toLowerCase(), "You do not have enough points to enter this competition.");
        messages.put("WS30".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS31".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS32".toLowerCase(), "You are not eligible to enter competition as you are under 18 years of age.");
        messages.put("WS33".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS34".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS35".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS36".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS37".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS38".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS39".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS40".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS41".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS42".toLowerCase(), "Email already in use.");
        messages.put("WS43".toLowerCase(), "Mobile number already in use.");
        messages.put("WS44".toLowerCase(), "Card number already registered.");
        messages.put("WS45".toLowerCase(), "Invalid Mobile Number.");
        messages.put("WS46".toLowerCase(), "Invalid Email Address.");
        messages.put("WS47".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS48".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS49".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS50".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS51".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS52".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS53".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS54".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS55".toLowerCase(), "There are no available cards. Please contact us.");
        messages.put("WS56".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS57".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS58".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS59".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS60".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS61".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        // The message stored for WS62 is, once lowercased, also a key further down this block.
        // Passing that text itself back into getErrorMessage therefore returns the
        // email-already-registered sign-in text from that later entry, not this same string.
        messages.put("WS62".toLowerCase(), "UserName already exists.");
        messages.put("WS63".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS64".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS65".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS66".toLowerCase(), "There is no available virtual card. Please try again.");
        messages.put("WS67".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS68".toLowerCase(), "Maximum entries allowed have been redeemed for competition.");
        messages.put("WS69".toLowerCase(), "Points exceed the maximum allowed.");
        messages.put("WS70".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS71".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS72".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS73".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS74".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS75".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS76".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS77".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS78".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS79".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS80".toLowerCase(), "Wrong StoreId.");
        messages.put("WS81".toLowerCase(), "Card is blocked.");
        messages.put("WS82".toLowerCase(), "This Card Type is not supported. Please, contact Us.");
        messages.put("WS83".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS84".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS85".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS86".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS87".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS88".toLowerCase(), "Points redemption is disabled for this store.");
        messages.put("WS89".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS90".toLowerCase(), "Points redemption is disabled on this card. Please, contact us.");
        messages.put("WS91".toLowerCase(), "Failed, points redemption only allowed in the home store.");
        messages.put("WS92".toLowerCase(), "Transaction not allowed because the device has insufficient points for the transaction.");
        messages.put("WS93".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS94".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");






        messages.put("WS99".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS100".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS101".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS102".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS103".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS104".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS105".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS106".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS107".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS108".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS109".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS110".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS111".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS112".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS113".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS114".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS115".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS116".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS117".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS118".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS119".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS120".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS121".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS122".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS123".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS124".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS125".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS126".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS127".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS128".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS129".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS130".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS131".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS132".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS133".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS134".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS135".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS136".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS137".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS138".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS139".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS140".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS141".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS142".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS143".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS144".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS145".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS146".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS147".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS148".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS149".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS150".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS151".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS152".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS153".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS154".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS155".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS156".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS157".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        // WS182 is the highest WS code in the table. An input such as "WS183" matches no key, and
        // because the pattern only recognizes PBERR codes, it falls through to the generic
        // sentence.
        messages.put("WS158".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS159".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS160".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS161".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS162".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS163".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS164".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS165".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS166".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS167".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS168".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS169".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS170".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS171".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS172".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS173".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS174".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS175".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS176".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS177".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS178".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS179".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS180".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS181".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("WS182".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");


        // PBERR keys use two-digit numbers, and the code pulled out by the pattern is compared as
        // text. "PBERR01: x" yields "pberr01" and hits this entry, but "PBERR1: x" yields
        // "pberr1", which is not a key, so it gets the generic sentence. A bare "PBERR01" with no
        // colon is found by the whole-string lookup instead, because the pattern needs a colon
        // followed by a word character.
        messages.put("PBERR01".toLowerCase(), "Your password seems to be incorrect, please try again, reset your password, or contact us for assistance. Thanks.");
        messages.put("PBERR02".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("PBERR03".toLowerCase(), "Your Rewards Card seems to be already registered - please use the Sign In tab. Thanks.");
        messages.put("PBERR04".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        // Worked example: "PBERR05: Email ID is already registered" is not itself a key, so
        // getErrorMessage extracts "pberr05" and returns this text. The description alone, "Email
        // ID is already registered", hits its own phrase entry below, which holds the same text.
        messages.put("PBERR05".toLowerCase(), "Your email address is already registered, please try again. Thanks.");
        messages.put("PBERR06".toLowerCase(), "Your mobile number is already registered, please try again. Thanks.");
        messages.put("PBERR07".toLowerCase(), "Your mobile number seems to be incomplete, please try again. Thanks.");
        messages.put("PBERR08".toLowerCase(), "Your email address seems to be invalid, please try again. Thanks.");
        messages.put("PBERR09".toLowerCase(), "Please enter your email address, thanks.");
        messages.put("PBERR10".toLowerCase(), "Your County does not seem to be entered correctly, please try again. Thanks.");
        messages.put("PBERR11".toLowerCase(), "Your Phone Prefix does not seem to be entered correctly, please try again. Thanks.");
        messages.put("PBERR12".toLowerCase(), "Your Language does not seem to be entered correctly, please try again. Thanks.");
        messages.put("PBERR13".toLowerCase(), "Your Title does not seem to be entered correctly, please try again. Thanks.");
        messages.put("PBERR14".toLowerCase(), "Your Gender does not seem to be entered correctly, please try again. Thanks.");
        messages.put("PBERR15".toLowerCase(), "Your Country does not seem to be entered correctly, please try again. Thanks.");
        // The keys go from PBERR15 to PBERR17, so an input carrying pberr16 has its code extracted
        // by the pattern but misses the table and gets the generic sentence.
        messages.put("PBERR17".toLowerCase(), "Sorry, this competition is open to members over 18 only!");

        // These phrase keys follow the PBERR entries in order, PBERR01 through PBERR15 and then
        // PBERR17, each put with the same text as the matching code. The MemberId phrase is put
        // again further down and ends with that later text. A phrase only hits when it is the
        // whole input apart from letter case. Extra words, trailing spaces or a missing full stop
        // make it miss, and since a phrase carries no PBERR code, the pattern cannot recover it.
        messages.put("Partner Authentication has failed".toLowerCase(), "Your password seems to be incorrect, please try again, reset your password, or contact us for assistance. Thanks.");
        messages.put("Corresponding Member to specified MemberId could not be found".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("The Loyalty Member Number requested cannot be found".toLowerCase(), "Your Rewards Card seems to be already registered - please use the Sign In tab. Thanks.");
        messages.put("Failure updating Member information".toLowerCase(), "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.");
        messages.put("Email ID is already registered".toLowerCase(), "Your email address is already registered, please try again. Thanks.");
        messages.put("Mobile No is already registered".toLowerCase(), "Your mobile number is already registered, please try again. Thanks.");
        messages.put("In-Valid Mobile No".toLowerCase(), "Your mobile number seems to be incomplete, please try again. Thanks.");
        messages.put("Invalid Email Address, Please enter a valid email address".toLowerCase(), "Your email address seems to be invalid, please try again. Thanks.");
        messages.put("Please Enter the Email Address".toLowerCase(), "Please enter your email address, thanks.");
        messages.put("In-Valid County Code".toLowerCase(), "Your County does not seem to be entered correctly, please try again. Thanks.");
        messages.put("In-Valid Mobile phone Country Code".toLowerCase(), "Your Phone Prefix does not seem to be entered correctly, please try again. Thanks.");
        messages.put("In-Valid Language Code".toLowerCase(), "Your Language does not seem to be entered correctly, please try again. Thanks.");
        messages.put("In-Valid Person Title Code".toLowerCase(), "Your Title does not seem to be entered correctly, please try again. Thanks.");
        messages.put("In-Valid Gender Code".toLowerCase(), "Your Gender does not seem to be entered correctly, please try again. Thanks.");
        messages.put("In-Valid Country Code".toLowerCase(), "Your Country does not seem to be entered correctly, please try again. Thanks.");
        // This phrase and PBERR17 give the same over-18 competition text, while WS32 covers the
        // same age condition with different wording.
        messages.put("Member is under 18".toLowerCase(), "Sorry, this competition is open to members over 18 only!");

        // These sign-in phrases are lowercased like the rest. "partner store access failure" and
        // "member could not be found." both return the incorrect username or password text.
        messages.put("Partner Store access failure".toLowerCase(), "You have entered an incorrect username or password. Please try again.");
        // Keys that end with a full stop, this one and the last one in the block, need the stop in
        // the input too. "UserName already exists" without it matches nothing and gets the generic
        // sentence.
        messages.put("UserName already exists.".toLowerCase(), "You have entered an email address that is already registered. Please use this email address to sign in.");
        // This key was already put earlier in the block with the generic text. HashMap.put
        // replaces the value, so after the initializer runs, this card-number message is the one
        // lookups return for it. Moving this put above the earlier one would change which text is
        // kept.
        messages.put("Corresponding Member to specified MemberId could not be found".toLowerCase(),"Sorry the rewards card number that you have entered does not match any account, please check and try again or contact help@rewards.example and we will get this addressed as soon as possible.");
        // Username counterpart of the entry above, returning the no-matching-account text for an
        // email address. It has no PBERR or WS code, so only the exact phrase reaches it.
        messages.put("Corresponding Username to specified Username could not be found".toLowerCase(),"Sorry the email address that you have entered does not match any account, please check and try again or contact help@rewards.example and we will get this addressed as soon as possible.");
        messages.put("Member could not be found.".toLowerCase(),"You have entered an incorrect username or password. Please try again.");
    }

    /**
     * Looks up a user-facing message for the given error text. The text is matched
     * case-insensitively as a whole first; otherwise, if it has the form
     * "PBERRnn: description", the PBERR code is looked up. Falls back to a generic message.
     */
    public static String getErrorMessage(String key) {

        // Default result, the same text that most WS entries and some PBERR entries hold, returned
        // when neither lookup finds a key.
        String errorMsg = "Sorry, something went wrong. Please try again, or contact us for assistance. Thanks.";

        // Lowercasing the input is what lets it meet the lowercased keys and the lowercased
        // pattern, whose literal is "pberr". A null key throws NullPointerException here, before
        // any lookup, so callers must pass non-null text. The Matcher is built now but only
        // searched if the whole-string lookup fails.
        Matcher m = errorCodePattern.matcher(key.toLowerCase());
        // The whole-string lookup comes first, so an exact key always wins over code extraction.
        // An empty string lowercases to itself, is not a key, and holds no match for the pattern,
        // so it ends with the default.
        if (messages.containsKey(key.toLowerCase())) {
            // Every value the initializer puts is a non-null string literal, so containsKey
            // followed by get returns real text for any of those keys.
            return messages.get(key.toLowerCase());
        } else if (m.find() && messages.containsKey(m.group(1).trim())) {
            // Reached only when the whole input is not a key and find() located a PBERR code
            // somewhere in it. The && short-circuits, so group(1) is never read after a failed
            // find, which would throw IllegalStateException. find() scans the whole text, so
            // "Error: PBERR08: invalid" gives "pberr08" from its middle, and only the first match
            // is used. trim() drops spaces before the colon: "PBERR05 : taken" captures "pberr05 "
            // and trims it to "pberr05".
            return messages.get(m.group(1).trim());
        }
        // Fallback for input with no whole-string key and no known code the pattern can extract.
        // Examples are "Timeout", "WS4: detail", which the pattern ignores, and "PBERR16: x",
        // whose code has no entry.
        return errorMsg;
    }
}
