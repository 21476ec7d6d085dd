/*
 * Static constants for sending an email: the sender account, its password, the recipient and the
 * subject line.
 */
package wellalin.earnpaytmcash.vishwash.watchvideostoearnmoney.helper_class;

public class Config {


    //email info

    public static final String EMAIL_SENDER = "rewards.owner@mail.example";
    public static final String PASSWORD = "YOUR_EMAIL_PASSWORD";
    /**
     * The recipient is the same address as the sender.
     */
    public static final String EMAIL_RECIVER = "rewards.owner@mail.example";
    public static final String SUBJECT = "Reedeem Payment";

}
