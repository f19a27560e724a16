package de.vw.exam.shared.ws1.basetypes;

/** The kinds of the baselines of a branch. */
public enum VersionPickerKind {
	LATEST, LATEST_PUBLISHED, LATEST_READONLY, MODEL_DOMAIN_BASELINE, BACKUP_BASELINE;
}
