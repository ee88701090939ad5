/*
 * Plain holder for a user's login and mail details, a temporary password, an error message and two
 * external mail values. It has no annotations and no base class, so if read by Gson its keys are
 * the field names.
 */
package com.app.wrench.smartproject.model.Administration;

public class UserCredential {

        /**
         * The fields are package-private and readable from this package without the getters. The
         * two ints default to 0 when unset, while the Strings default to null.
         */
        int DenyExtMail;
        int EnableExtMail;
        String ErrorMessage;
        String LoginName;
        String MailId;
        String TempPassword;
        String UserName;

        public int getDenyExtMail() {
            return DenyExtMail;
        }

        public int getEnableExtMail() {
            return EnableExtMail;
        }

        public String getErrorMessage() {
            return ErrorMessage;
        }

        public String getLoginName() {
            return LoginName;
        }

        public String getMailId() {
            return MailId;
        }

        public String getTempPassword() {
            return TempPassword;
        }

        public String getUserName() {
            return UserName;
        }

        public void setDenyExtMail(int DenyExtMail) {
            this.DenyExtMail = DenyExtMail;
        }

        public void setEnableExtMail(int EnableExtMail) {
            this.EnableExtMail = EnableExtMail;
        }

        public void setErrorMessage(String ErrorMessage) {
            this.ErrorMessage = ErrorMessage;
        }

        public void setLoginName(String LoginName) {
            this.LoginName = LoginName;
        }

        public void setMailId(String MailId) {
            this.MailId = MailId;
        }

        public void setTempPassword(String TempPassword) {
            this.TempPassword = TempPassword;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

}
