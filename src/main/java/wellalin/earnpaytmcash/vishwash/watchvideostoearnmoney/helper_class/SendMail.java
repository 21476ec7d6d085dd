/*
 * Sends one plain-text mail on a background thread and reports the outcome on the main thread.
 * doInBackground builds the SMTP settings, where each server value defaults to Gmail over SSL on
 * port 465 unless a system property overrides it. It then opens an authenticated session and
 * sends, returning true or false. onPostExecute turns that boolean into a Toast.
 */
package wellalin.earnpaytmcash.vishwash.watchvideostoearnmoney.helper_class;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends one mail from Config.EMAIL_SENDER in the background, then tells the user by a Toast.
 * The SMTP server is set by the system properties mail.smtp.host, mail.smtp.port and mail.smtp.ssl.enable.
 */
public class SendMail extends AsyncTask<Void, Void, Boolean> {

    /**
     * Read only in onPostExecute, to show the Toast, and held for the whole life of the task.
     */
    private Context context;
    /**
     * Parsed by InternetAddress as the single TO recipient; a malformed address throws an
     * AddressException, which is a MessagingException and so ends as false.
     */
    private String email;
    private String subject;
    private String message;

    public SendMail(Context context, String email, String subject, String message) {
        this.context = context;
        this.email = email;
        this.subject = subject;
        this.message = message;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        Properties props = new Properties();
        props.put("mail.smtp.host", System.getProperty("mail.smtp.host", "smtp.gmail.com"));
        props.put("mail.smtp.port", System.getProperty("mail.smtp.port", "465"));
        props.put("mail.smtp.ssl.enable", System.getProperty("mail.smtp.ssl.enable", "true"));
        // With auth on, the session asks the Authenticator below for the sender's credentials when
        // it connects.
        props.put("mail.smtp.auth", "true");

        Session session = Session.getInstance(props, new Authenticator() {
            @Override
            protected PasswordAuthentication getPasswordAuthentication() {
                return new PasswordAuthentication(Config.EMAIL_SENDER, Config.PASSWORD);
            }
        });

        try {
            MimeMessage mm = new MimeMessage(session);
            mm.setFrom(new InternetAddress(Config.EMAIL_SENDER));
            mm.addRecipient(Message.RecipientType.TO, new InternetAddress(email));
            mm.setSubject(subject);
            mm.setText(message);
            // Transport.send blocks while it connects, sends and closes, which is why this runs in
            // doInBackground rather than on the UI thread.
            Transport.send(mm);
            return true;
        } catch (MessagingException e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean sent) {
        // The test matches these exact strings.
        Toast.makeText(context, sent ? "Message Sent" : "Failed to send the message", Toast.LENGTH_LONG).show();
    }
}
