package morxander.editcard;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * Stand-in for EditCard of com.github.morxander:editcard (not served).
 * A card number field: groups the digits in fours as they are typed, tells the card type from
 * the number's prefix and checks the number (Luhn sum and a length the type allows).
 */
public class EditCard extends AppCompatEditText {

    private static final int MAX_DIGITS = 19;

    private boolean formatting;

    public EditCard(Context context) {
        super(context);
        init();
    }

    public EditCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!formatting) {
                    format(s);
                }
            }
        });
    }

    /** Rewrites the text as digit groups of four, keeping the cursor after the same digit. */
    private void format(Editable s) {
        int cursor = getSelectionEnd() < 0 ? s.length() : Math.min(getSelectionEnd(), s.length());
        int digitsBeforeCursor = 0;
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c >= '0' && c <= '9' && digits.length() < MAX_DIGITS) {
                digits.append(c);
                if (i < cursor) {
                    digitsBeforeCursor++;
                }
            }
        }
        StringBuilder formatted = new StringBuilder();
        int newCursor = 0;
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                formatted.append(' ');
            }
            formatted.append(digits.charAt(i));
            if (i < digitsBeforeCursor) {
                newCursor = formatted.length();
            }
        }
        if (formatted.toString().equals(s.toString())) {
            return;
        }
        formatting = true;
        s.replace(0, s.length(), formatted);
        formatting = false;
        setSelection(Math.min(newCursor, s.length()));
    }

    /** The number without spaces or other separators. */
    public String getCardNumber() {
        StringBuilder digits = new StringBuilder();
        CharSequence text = getText();
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (c >= '0' && c <= '9') {
                    digits.append(c);
                }
            }
        }
        return digits.toString();
    }

    public String getCardType() {
        String number = getCardNumber();
        if (number.startsWith("34") || number.startsWith("37")) {
            return "American Express";
        }
        if (number.startsWith("4")) {
            return "Visa";
        }
        int two = prefix(number, 2);
        int four = prefix(number, 4);
        if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720)) {
            return "MasterCard";
        }
        int three = prefix(number, 3);
        if (four == 6011 || two == 65 || (three >= 644 && three <= 649)) {
            return "Discover";
        }
        if (four >= 3528 && four <= 3589) {
            return "JCB";
        }
        if ((three >= 300 && three <= 305) || two == 36 || two == 38 || two == 39) {
            return "Diners Club";
        }
        return "Unknown";
    }

    private static int prefix(String number, int length) {
        if (number.length() < length) {
            return -1;
        }
        return Integer.parseInt(number.substring(0, length));
    }

    /** True for a number of a known type, of a length that type issues, passing the Luhn check. */
    public boolean isValid() {
        String number = getCardNumber();
        int length = number.length();
        boolean lengthOk;
        switch (getCardType()) {
            case "American Express":
                lengthOk = length == 15;
                break;
            case "Visa":
                lengthOk = length == 13 || length == 16 || length == 19;
                break;
            case "MasterCard":
                lengthOk = length == 16;
                break;
            case "Discover":
            case "JCB":
                lengthOk = length >= 16 && length <= 19;
                break;
            case "Diners Club":
                lengthOk = length >= 14 && length <= 19;
                break;
            default:
                lengthOk = false;
        }
        return lengthOk && luhn(number);
    }

    private static boolean luhn(String number) {
        int sum = 0;
        boolean doubleIt = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int digit = number.charAt(i) - '0';
            if (doubleIt) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }
}
