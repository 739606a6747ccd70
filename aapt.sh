# Packages src/main/res into target/easychat.apk, keeping R.java's ids; puts androidx.test:monitor on the test class path.
set -e
repo=$1 android=$2
mkdir -p target/ids/values target/test-classes
awk 'BEGIN{print "<resources>"} /class [a-z]+ /{t=$5} / int /{sub(";","",$6); print "<public type=\"" t "\" name=\"" $4 "\" id=\"" $6 "\"/>"} END{print "</resources>"}' \
  src/main/java/com/elritro/shala/easychat/R.java > target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/ids --auto-add-overlay \
  -I "$repo/org/robolectric/android-all/$android/android-all-$android.jar" -F target/easychat.apk
for aar in "$repo"/androidx/test/monitor/*/monitor-*.aar; do
  unzip -o -q "$aar" classes.jar -d target && unzip -o -q target/classes.jar -d target/test-classes
done
