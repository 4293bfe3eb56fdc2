package com.soldelix.visiting.card.maker.Adapters;

/**
 * A language on offer: the label shown to the user and the code handed to LocaleHelper.
 */
public class Language {

    String label;
    String code;

    public Language(String label, String code) {
        this.label = label;
        this.code = code;
    }
}
