FNR == NR { key = $2 " " $3; val = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", val); V[key] = val; next }
{ key = $2 " " $3
  if (!(key in V)) next            # symbol from an older dep version that no linked resource has
  if (!($2 in body)) order[++n] = $2
  body[$2] = body[$2] "    public static final " $1 " " $3 " = " V[key] ";\n" }
END { print "package " pkg ";\n\npublic final class R {\n  private R() {}"
  for (i = 1; i <= n; i++) print "  public static final class " order[i] " {\n    private " order[i] "() {}\n" body[order[i]] "  }"
  print "}" }
