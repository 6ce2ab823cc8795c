package app.availability;

public final class UtilityHolder {}
