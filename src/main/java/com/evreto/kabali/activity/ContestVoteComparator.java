/*
 * Orders OptionInfo entries by vote count, highest first, for sorting contest results.
 */
package com.evreto.kabali.activity;

import com.evreto.kabali.model.OptionInfo;

import java.util.Comparator;

class ContestVoteComparator implements Comparator<OptionInfo> {
    final ContestResults activity;

    ContestVoteComparator(ContestResults activity) {
        this.activity = activity;
    }

    @Override
    public int compare(OptionInfo optionInfo1, OptionInfo optionInfo2) {

        // Second minus first: votes of 9 and 4 give 4 - 9 = -5, so the 9-vote option sorts first.
        return optionInfo2.getVoteCount() - optionInfo1.getVoteCount();
    }
}
