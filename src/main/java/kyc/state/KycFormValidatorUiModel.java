/*
 * Validation state for a KYC form: a string resource ID for the error message and a validity flag,
 * compared and hashed field by field. The no-argument constructor yields an invalid state with the
 * default error message.
 */
package kyc.state;

import id.belvotra.frauddetection.R;

public final class KycFormValidatorUiModel {
   public final int errorMessageStringRes;
   public final boolean isValid;

   public KycFormValidatorUiModel(int errorMessageStringRes, boolean isValid) {
      this.errorMessageStringRes = errorMessageStringRes;
      this.isValid = isValid;
   }

   // The argument is ignored; this always builds the default error state.
   public KycFormValidatorUiModel(int flags) {
      this(R.string.frauddetection_error_message_default, false);
   }

   /**
    * Delegates with 0 to the int constructor, so the result matches any other argument passed
    * there.
    */
   public KycFormValidatorUiModel() {
      this(0);
   }

   @Override
   public final String toString() {
      return "KycFormValidatorUiModel(errorMessageStringRes=" + this.errorMessageStringRes + ", isValid=" + this.isValid + ')';
   }

   @Override
   public final int hashCode() {
      // The hash is errorMessageStringRes * 31 plus 1 when valid, else plus 0, so two models with
      // the same resource but different validity differ by exactly one.
      int result = this.errorMessageStringRes * 31;
      int valid = this.isValid ? 1 : 0;
      return result + (valid != 0 ? 1 : valid);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KycFormValidatorUiModel)) {
         return false;
      } else {
         KycFormValidatorUiModel model = (KycFormValidatorUiModel)other;
         if (this.errorMessageStringRes != model.errorMessageStringRes) {
            return false;
         } else {
            return this.isValid == model.isValid;
         }
      }
   }
}
