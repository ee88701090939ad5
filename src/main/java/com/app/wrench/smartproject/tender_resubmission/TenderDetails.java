/*
 * Holds one tender's details as plain fields, with a getter and setter named after each field.
 * Every accessor returns or overwrites its field exactly as given, with no parsing, range check or
 * conversion. String fields start as null and numeric fields start as 0 until set. Several fields
 * are public, so other code can read or assign them directly. Because each setter only assigns,
 * writing the field directly and calling the setter have the same effect.
 */
package com.app.wrench.smartproject.tender_resubmission;

public class TenderDetails {

    /**
     * Dates and timestamps here are kept as strings exactly as set. Nothing in this class parses
     * or validates them, so a null, empty or malformed value is returned unchanged.
     */
    private String BID_START_DATE;

    /**
     * This field is public, while its neighbour is private. Direct writes and setter calls reach
     * the same storage, and the getter sees both.
     */
    public String BID_SUBMISSION_DATE;

    /**
     * No uniqueness or format rule is applied; two instances may carry the same reference.
     */
    public String TENDER_REF_NO;

    private String BID_OPENING_DATE;

    /**
     * Not linked to ORDER_DESCRIPTION; changing one leaves the other as it was.
     */
    public String ORDER_NO;

    public String TENDER_DESCRIPTION;

    private String CREATED_BY_USER_NAME;

    /**
     * Kept apart from CURRENCY_ID; setting either one does not update the other, so the two can
     * disagree.
     */
    private String CURRENCY;

    public String SPECIALISATION;

    /**
     * Independent of TENDER_STATUS; setting the numeric status does not refresh this text.
     */
    public String TENDER_STATUS_DESC;

    private String PUBLISHED_ON;

    private String LAST_EDITED_ON;

    private String LAST_EDITED_BY_USER_NAME;

    private String PUBLISHED_BY_USER_NAME;

    /**
     * Not linked to COST_CODE_DESCRIPTION; each is set and read on its own.
     */
    private String COST_CODE;

    private String BID_OPENED_BY_USER_NAME;

    /**
     * A string, held separately from the integer INT_REV_NO; the class does not keep the two in
     * step.
     */
    private String REVISION;

    public String LOCATION;

    private String CREATED_ON;

    private String BID_END_DATE;

    private String COST_CODE_DESCRIPTION;

    private String ORDER_DESCRIPTION;

    /**
     * Numeric fields default to 0, so a 0 read back cannot be told apart from a value that was
     * never set.
     */
    public int TENDER_TYPE;

    /**
     * Public, so it can be assigned directly as well as through setTENDER_ID; both routes store
     * the same int.
     */
    public int TENDER_ID;

    /**
     * The three bid amounts are plain doubles with no relation enforced between them. Any value is
     * kept, whether negative, zero, NaN or infinite, and any ordering of minimum and maximum is
     * allowed.
     */
    private double MIN_BID_DECREMENT;

    private double BID_STARTING_AMOUNT;

    private int CURRENCY_ID;

    private double MAX_BID_DECREMENT;

    /**
     * Stored as an int rather than a boolean; the class accepts any value, not only 0 or 1.
     */
    private int HAS_ATTACHMENT;

    public int TENDER_STATUS;

    /**
     * Stored and returned as set; the class gives it no meaning or range.
     */
    private int EXTENDED_STATUS;

    private int CATEGORY;

    private int INT_REV_NO;

    /**
     * No unit or range is fixed here; the int is returned as given.
     */
    private int SESSION_TIME;

    private String REVISED_ON;

    private String BID_OPENED_ON;

    private String REVISED_BY_USER_NAME;


    /**
     * The accessors keep each field's exact upper-case name, a space before the parenthesis
     * included. Renaming a field without its accessors breaks the pairing.
     */
    public String getBID_START_DATE ()
    {
        return BID_START_DATE;
    }

    public void setBID_START_DATE (String BID_START_DATE)
    {
        this.BID_START_DATE = BID_START_DATE;
    }

    public String getBID_SUBMISSION_DATE ()
    {
        return BID_SUBMISSION_DATE;
    }

    public void setBID_SUBMISSION_DATE (String BID_SUBMISSION_DATE)
    {
        this.BID_SUBMISSION_DATE = BID_SUBMISSION_DATE;
    }

    public String getTENDER_REF_NO ()
    {
        return TENDER_REF_NO;
    }

    public void setTENDER_REF_NO (String TENDER_REF_NO)
    {
        this.TENDER_REF_NO = TENDER_REF_NO;
    }

    public String getBID_OPENING_DATE ()
    {
        return BID_OPENING_DATE;
    }

    public void setBID_OPENING_DATE (String BID_OPENING_DATE)
    {
        this.BID_OPENING_DATE = BID_OPENING_DATE;
    }

    /**
     * Reads the public field, so a direct assignment made elsewhere is seen here too.
     */
    public String getORDER_NO ()
    {
        return ORDER_NO;
    }

    public void setORDER_NO (String ORDER_NO)
    {
        this.ORDER_NO = ORDER_NO;
    }

    public String getTENDER_DESCRIPTION ()
    {
        return TENDER_DESCRIPTION;
    }

    public void setTENDER_DESCRIPTION (String TENDER_DESCRIPTION)
    {
        this.TENDER_DESCRIPTION = TENDER_DESCRIPTION;
    }

    public String getCREATED_BY_USER_NAME ()
    {
        return CREATED_BY_USER_NAME;
    }

    public void setCREATED_BY_USER_NAME (String CREATED_BY_USER_NAME)
    {
        this.CREATED_BY_USER_NAME = CREATED_BY_USER_NAME;
    }

    public String getCURRENCY ()
    {
        return CURRENCY;
    }

    public void setCURRENCY (String CURRENCY)
    {
        this.CURRENCY = CURRENCY;
    }

    public String getSPECIALISATION ()
    {
        return SPECIALISATION;
    }

    public void setSPECIALISATION (String SPECIALISATION)
    {
        this.SPECIALISATION = SPECIALISATION;
    }

    public String getTENDER_STATUS_DESC ()
    {
        return TENDER_STATUS_DESC;
    }

    public void setTENDER_STATUS_DESC (String TENDER_STATUS_DESC)
    {
        this.TENDER_STATUS_DESC = TENDER_STATUS_DESC;
    }

    public String getPUBLISHED_ON ()
    {
        return PUBLISHED_ON;
    }

    public void setPUBLISHED_ON (String PUBLISHED_ON)
    {
        this.PUBLISHED_ON = PUBLISHED_ON;
    }

    public String getLAST_EDITED_ON ()
    {
        return LAST_EDITED_ON;
    }

    public void setLAST_EDITED_ON (String LAST_EDITED_ON)
    {
        this.LAST_EDITED_ON = LAST_EDITED_ON;
    }

    public String getLAST_EDITED_BY_USER_NAME ()
    {
        return LAST_EDITED_BY_USER_NAME;
    }

    public void setLAST_EDITED_BY_USER_NAME (String LAST_EDITED_BY_USER_NAME)
    {
        this.LAST_EDITED_BY_USER_NAME = LAST_EDITED_BY_USER_NAME;
    }

    public String getPUBLISHED_BY_USER_NAME ()
    {
        return PUBLISHED_BY_USER_NAME;
    }

    public void setPUBLISHED_BY_USER_NAME (String PUBLISHED_BY_USER_NAME)
    {
        this.PUBLISHED_BY_USER_NAME = PUBLISHED_BY_USER_NAME;
    }

    public String getCOST_CODE ()
    {
        return COST_CODE;
    }

    public void setCOST_CODE (String COST_CODE)
    {
        this.COST_CODE = COST_CODE;
    }

    public String getBID_OPENED_BY_USER_NAME ()
    {
        return BID_OPENED_BY_USER_NAME;
    }

    public void setBID_OPENED_BY_USER_NAME (String BID_OPENED_BY_USER_NAME)
    {
        this.BID_OPENED_BY_USER_NAME = BID_OPENED_BY_USER_NAME;
    }

    public String getREVISION ()
    {
        return REVISION;
    }

    public void setREVISION (String REVISION)
    {
        this.REVISION = REVISION;
    }

    public String getLOCATION ()
    {
        return LOCATION;
    }

    public void setLOCATION (String LOCATION)
    {
        this.LOCATION = LOCATION;
    }

    public String getCREATED_ON ()
    {
        return CREATED_ON;
    }

    public void setCREATED_ON (String CREATED_ON)
    {
        this.CREATED_ON = CREATED_ON;
    }

    public String getBID_END_DATE ()
    {
        return BID_END_DATE;
    }

    public void setBID_END_DATE (String BID_END_DATE)
    {
        this.BID_END_DATE = BID_END_DATE;
    }

    public String getCOST_CODE_DESCRIPTION ()
    {
        return COST_CODE_DESCRIPTION;
    }

    public void setCOST_CODE_DESCRIPTION (String COST_CODE_DESCRIPTION)
    {
        this.COST_CODE_DESCRIPTION = COST_CODE_DESCRIPTION;
    }

    public String getORDER_DESCRIPTION ()
    {
        return ORDER_DESCRIPTION;
    }

    public void setORDER_DESCRIPTION (String ORDER_DESCRIPTION)
    {
        this.ORDER_DESCRIPTION = ORDER_DESCRIPTION;
    }

    public int getTENDER_TYPE ()
    {
        return TENDER_TYPE;
    }

    public void setTENDER_TYPE (int TENDER_TYPE)
    {
        this.TENDER_TYPE = TENDER_TYPE;
    }

    /**
     * Returns whatever was last stored, whether through the setter or a direct write to the public
     * field; 0 if neither happened.
     */
    public int getTENDER_ID ()
    {
        return TENDER_ID;
    }

    public void setTENDER_ID (int TENDER_ID)
    {
        this.TENDER_ID = TENDER_ID;
    }

    public double getMIN_BID_DECREMENT ()
    {
        return MIN_BID_DECREMENT;
    }

    /**
     * Stores the argument as is, with no rounding or sign check, so a negative decrement is kept.
     */
    public void setMIN_BID_DECREMENT (double MIN_BID_DECREMENT)
    {
        this.MIN_BID_DECREMENT = MIN_BID_DECREMENT;
    }

    public double getBID_STARTING_AMOUNT ()
    {
        return BID_STARTING_AMOUNT;
    }

    public void setBID_STARTING_AMOUNT (double BID_STARTING_AMOUNT)
    {
        this.BID_STARTING_AMOUNT = BID_STARTING_AMOUNT;
    }

    public int getCURRENCY_ID ()
    {
        return CURRENCY_ID;
    }

    public void setCURRENCY_ID (int CURRENCY_ID)
    {
        this.CURRENCY_ID = CURRENCY_ID;
    }

    public double getMAX_BID_DECREMENT ()
    {
        return MAX_BID_DECREMENT;
    }

    public void setMAX_BID_DECREMENT (double MAX_BID_DECREMENT)
    {
        this.MAX_BID_DECREMENT = MAX_BID_DECREMENT;
    }

    public int getHAS_ATTACHMENT ()
    {
        return HAS_ATTACHMENT;
    }

    /**
     * Any int is accepted here; for example, setHAS_ATTACHMENT(2) stores 2 and getHAS_ATTACHMENT
     * returns 2.
     */
    public void setHAS_ATTACHMENT (int HAS_ATTACHMENT)
    {
        this.HAS_ATTACHMENT = HAS_ATTACHMENT;
    }

    public int getTENDER_STATUS ()
    {
        return TENDER_STATUS;
    }

    /**
     * Updates only TENDER_STATUS; TENDER_STATUS_DESC keeps its earlier text.
     */
    public void setTENDER_STATUS (int TENDER_STATUS)
    {
        this.TENDER_STATUS = TENDER_STATUS;
    }

    public int getEXTENDED_STATUS ()
    {
        return EXTENDED_STATUS;
    }

    public void setEXTENDED_STATUS (int EXTENDED_STATUS)
    {
        this.EXTENDED_STATUS = EXTENDED_STATUS;
    }

    public int getCATEGORY ()
    {
        return CATEGORY;
    }

    public void setCATEGORY (int CATEGORY)
    {
        this.CATEGORY = CATEGORY;
    }

    public int getINT_REV_NO ()
    {
        return INT_REV_NO;
    }

    /**
     * Does not touch REVISION; callers that track both must set both.
     */
    public void setINT_REV_NO (int INT_REV_NO)
    {
        this.INT_REV_NO = INT_REV_NO;
    }

    public int getSESSION_TIME ()
    {
        return SESSION_TIME;
    }

    public void setSESSION_TIME (int SESSION_TIME)
    {
        this.SESSION_TIME = SESSION_TIME;
    }

    public String getREVISED_ON ()
    {
        return REVISED_ON;
    }

    public void setREVISED_ON (String REVISED_ON)
    {
        this.REVISED_ON = REVISED_ON;
    }

    public String getBID_OPENED_ON ()
    {
        return BID_OPENED_ON;
    }

    public void setBID_OPENED_ON (String BID_OPENED_ON)
    {
        this.BID_OPENED_ON = BID_OPENED_ON;
    }

    public String getREVISED_BY_USER_NAME ()
    {
        return REVISED_BY_USER_NAME;
    }

    /**
     * Like every setter here, this one accepts null and overwrites the previous value without
     * keeping it.
     */
    public void setREVISED_BY_USER_NAME (String REVISED_BY_USER_NAME)
    {
        this.REVISED_BY_USER_NAME = REVISED_BY_USER_NAME;
    }
}
