/*
 * Holds one breed's row from the BreedDetail table: six text fields and four integer ratings.
 * DatabaseAccess fills them through the setters in column order, or the full constructor sets them
 * all at once. The class does no checks or conversions, so any text field may be null and any
 * rating holds whatever integer the database had.
 */
package com.valravia.scanner.inoccreativestudio.database;

public class DogBreadModel {
     /**
      * Fields have package access, so other classes in the database package can read or write them
      * without the accessors.
      */
     String breed_name;
     String summary;
     String description;
     String history;
     String size;
     String personality;
     /**
      * The four ratings come from columns 6 through 9 of the table, read with Cursor.getInt.
      */
     int adaptability;
     int allaround_friendliness;
     int health_grooming;
     int trainability;

    /**
     * Leaves every string null and every rating 0 until the setters run; DatabaseAccess builds
     * models this way.
     */
    public DogBreadModel() {
    }

    /**
     * Arguments follow the same order as the BreedDetail columns that DatabaseAccess reads, so a
     * row's values can be passed in column order.
     */
    public DogBreadModel(
            String breed_name,
            String summary,
            String description,
            String history,
            String size,
            String personality,
            int adaptability,
            int allaround_friendliness,
            int health_grooming,
            int trainability) {
        this.breed_name = breed_name;
        this.summary = summary;
        this.description = description;
        this.history = history;
        this.size = size;
        this.personality = personality;
        this.adaptability = adaptability;
        this.allaround_friendliness = allaround_friendliness;
        this.health_grooming = health_grooming;
        this.trainability = trainability;
    }

    public String getBreed_name() {
        return breed_name;
    }

    public void setBreed_name(String breed_name) {
        this.breed_name = breed_name;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHistory() {
        return history;
    }

    public void setHistory(String history) {
        this.history = history;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getPersonality() {
        return personality;
    }

    public void setPersonality(String personality) {
        this.personality = personality;
    }

    public int getAdaptability() {
        return adaptability;
    }

    public void setAdaptability(int adaptability) {
        this.adaptability = adaptability;
    }

    public int getAllaround_friendliness() {
        return allaround_friendliness;
    }

    public void setAllaround_friendliness(int allaround_friendliness) {
        this.allaround_friendliness = allaround_friendliness;
    }

    public int getHealth_grooming() {
        return health_grooming;
    }

    public void setHealth_grooming(int health_grooming) {
        this.health_grooming = health_grooming;
    }

    public int getTrainability() {
        return trainability;
    }

    public void setTrainability(int trainability) {
        this.trainability = trainability;
    }
}
