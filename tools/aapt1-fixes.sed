# aapt2-era library XML that Debian's aapt 1 rejects, rewritten to equivalent forms it accepts
# <id name="x"/>  ->  <item type="id" name="x"/>           ("Found tag id where item is expected")
s#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g
# format on an android: attr inside declare-styleable        ("Attribute "android:translationX" has already been defined")
s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g
s#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g
# forward @id references in layouts                           ("No resource found that matches the given name ... @id/...")
s#"@id/#"@+id/#g
# percentages in <dimen>                                       ("Fraction types not allowed")
s#<dimen name="([^"]+)">([^<]*%)</dimen>#<item name="\1" type="dimen">\2</item>#g
