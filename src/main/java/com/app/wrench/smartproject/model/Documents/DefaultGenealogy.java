/*
 * Holds four nullable integer keys that describe a document's genealogy links and travels as a
 * response object through its BaseResponse parent. Each getter returns whatever its setter last
 * stored, with no checks and no derived values.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

public class DefaultGenealogy extends BaseResponse {
     private Integer GenealogyKey;
     /**
      * This is an Integer rather than a boolean, so a reader gets null when it was never set, and
      * any integer the sender supplies is kept unchanged.
      */
     private Integer IsWrenchCorrespondence;
   private   Integer MultipleGenealogyKey;
    private  Integer ParentGenealogyKey;

     public Integer getGenealogyKey() {
       return GenealogyKey;
   }

     public Integer getIsWrenchCorrespondence() {
       return IsWrenchCorrespondence;
   }

     public Integer getMultipleGenealogyKey() {
       return MultipleGenealogyKey;
   }

     public Integer getParentGenealogyKey() {
       return ParentGenealogyKey;
   }

     public void setGenealogyKey(Integer GenealogyKey) {
       this.GenealogyKey = GenealogyKey;
   }

     public void setIsWrenchCorrespondence(Integer IsWrenchCorrespondence) {
       this.IsWrenchCorrespondence = IsWrenchCorrespondence;
   }

     public void setMultipleGenealogyKey(Integer MultipleGenealogyKey) {
       this.MultipleGenealogyKey = MultipleGenealogyKey;
   }

     public void setParentGenealogyKey(Integer ParentGenealogyKey) {
       this.ParentGenealogyKey = ParentGenealogyKey;
   }
}
