/*
 * A value class pairing a DataCategory with an EventField, with equals, hashCode and toString over
 * both fields.
 */
package com.ixvonix.lib;

public final class SectionCustomEventFieldMapping {
    public DataCategory section;
    public EventField field;

    public int hashCode() {
        DataCategory section = this.section;
        // A null section hashes as 0; for example, a section hash of 5 and a field hash of 2 give
        // 5 * 31 + 2 = 157.
        int hash = (section == null ? 0 : section.hashCode()) * 31;
        return hash + this.field.hashCode();
    }

    public String toString() {
        return "SectionCustomEventFieldMapping(section=" + this.section + ", field=" + this.field + ')';
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SectionCustomEventFieldMapping)) {
            return false;
        } else {
            SectionCustomEventFieldMapping other = (SectionCustomEventFieldMapping) o;
            SectionCustomEventFieldMapping mapping = other;
            // Both fields are compared with == and not with equals, so two mappings are equal only
            // when they hold the same section and field instances.
            if (this.section != mapping.section) {
                return false;
            } else {
                return this.field == mapping.field;
            }
        }
    }

}
